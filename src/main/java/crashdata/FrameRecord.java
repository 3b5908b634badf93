package crashdata;

/**
 * One stack frame of a crash report: program counter, symbol, file, offset in the file and
 * importance. file is null when the report has none.
 */
public final class FrameRecord {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public FrameRecord(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
