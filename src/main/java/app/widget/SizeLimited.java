package app.widget;

/**
 * A view which have its width and height limited.
 */
public interface SizeLimited {

    /**
     * The maximum available width of this view.
     *
     * @return The maximum available width.
     */
    int getMaxWidth();

    /**
     * Set the maximum available width of this view.
     *
     * @param maxWidth The maximum available width.
     */
    void setMaxWidth(int maxWidth);

    /**
     * The maximum available height of this view.
     *
     * @return The maximum available height.
     */
    int getMaxHeight();

    /**
     * Set the maximum available height of this view.
     *
     * @param maxHeight The maximum available height.
     */
    void setMaxHeight(int maxHeight);
}
