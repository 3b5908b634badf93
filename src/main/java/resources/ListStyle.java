package resources;

/**
 * How list rows are laid out.
 */
public final class ListStyle {
    private ListStyle() {
    }

    /** Rows one below the other. */
    public static final int DEFAULT_MODE = 0;
}
