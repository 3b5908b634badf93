package layout;

/**
 * Draws dividers between the rows of a list.
 */
public final class Divider {
    private Divider() {
    }

    /** Decides whether a divider goes after the row at the given position. */
    public interface Rule {
        boolean shouldDivide(int position);
    }
}
