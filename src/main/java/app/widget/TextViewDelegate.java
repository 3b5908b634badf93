package app.widget;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A view which displays text.
 */
public interface TextViewDelegate {

    /**
     * The paint used to draw the text.
     *
     * @return The paint used to draw the text.
     */
    TextPaint getPaint();

    /**
     * Set the typeface and style in which the text should be displayed.
     */
    void setTypeface(Typeface typeface, int style);

    /**
     * Set the text color.
     */
    void setTextColor(ColorStateList colors);

    /**
     * Set the text to the given string.
     */
    void setText(CharSequence text);

    /**
     * Gets the text.
     */
    CharSequence getText();

    /**
     * Set the text size to the given value.
     *
     * @param size The text size.
     */
    void setTextSize(float size);

    /**
     * If {@code true}, forces the text to all caps.
     */
    void setAllCaps(boolean allCaps);
}
