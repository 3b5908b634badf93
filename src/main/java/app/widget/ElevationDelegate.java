package app.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;

/**
 * A view which have its elevation customized.
 */
public interface ElevationDelegate {

    /**
     * Get the elevation of this view.
     *
     * @return The elevation.
     */
    float getElevation();

    /**
     * Set the elevation of this view.
     *
     * @param elevation the elevation.
     */
    void setElevation(float elevation);

    /**
     * Get the view's Z value translation.
     *
     * @return The Z value translation.
     */
    float getTranslationZ();

    /**
     * Sets the view's Z value translation.
     *
     * @param translationZ the translation.
     */
    void setTranslationZ(float translationZ);

    /**
     * Returns the color for the elevation shadows.
     *
     * @return The color for the elevation shadows.
     */
    ColorStateList getElevationShadowColor();

    /**
     * Sets the color used to draw elevation shadows.
     *
     * @param color The color of the elevation shadows.
     */
    void setElevationShadowColor(ColorStateList color);

    /**
     * Sets the color of the ambient shadow.
     */
    void setOutlineAmbientShadowColor(ColorStateList color);

    /**
     * Sets the color of the spot shadow.
     */
    void setOutlineSpotShadowColor(ColorStateList color);

    /**
     * Draws the elevation shadow on the given canvas.
     */
    void drawShadow(Canvas canvas);
}
