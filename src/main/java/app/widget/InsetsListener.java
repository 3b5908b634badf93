package app.widget;

/**
 * Receives the insets of a view.
 */
public interface InsetsListener {

    /**
     * Set the insets.
     *
     * @param left The left inset.
     * @param top The top inset.
     * @param right The right inset.
     * @param bottom The bottom inset.
     */
    void setInsets(int left, int top, int right, int bottom);
}
