/*
 * Stand-in for the crash-reporting SDK's report file entry (x9.f): a file name and its contents,
 * made with the builder a_2. Fields left unset stay null.
 */
package x9;

public final class f_2 {
    public final String filename;
    public final byte[] contents;

    f_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static final class a_2 {
        public String filename;
        public byte[] contents;

        public a_2 c(String filename) {
            this.filename = filename;
            return this;
        }

        public a_2 b(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public f_2 a() {
            return new f_2(filename, contents);
        }
    }
}
