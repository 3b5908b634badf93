package crashdata;

import java.util.Objects;

/**
 * One thread of a crash report: its name, its importance and its stack frames, innermost first.
 */
public final class ThreadRecord {
    public final String name;
    public final Integer importance;
    public final FrozenList<FrameRecord> frames;

    ThreadRecord(String name, Integer importance, FrozenList<FrameRecord> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    /** Every field is required: build fails with Null name, Null importance or Null frames. */
    public static final class Builder {
        public String name;
        public Integer importance;
        public FrozenList<FrameRecord> frames;

        public ThreadRecord build() {
            Objects.requireNonNull(name, "Null name");
            Objects.requireNonNull(importance, "Null importance");
            Objects.requireNonNull(frames, "Null frames");
            return new ThreadRecord(name, importance, frames);
        }
    }
}
