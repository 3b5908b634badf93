package app.widget;

import android.content.res.ColorStateList;

/**
 * A view which is aware of its stroke.
 */
public interface StrokeAware {

    /**
     * Set the color of stroke.
     *
     * @param stroke The color of stroke.
     */
    void setStroke(ColorStateList stroke);

    /**
     * Set the width of stroke.
     *
     * @param strokeWidth The width of the stroke.
     */
    void setStrokeWidth(float strokeWidth);
}
