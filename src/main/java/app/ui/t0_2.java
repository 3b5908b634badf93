package app.ui;

/**
 * A list whose entries (b) are kept in arrays.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static final class b {
    }
}
