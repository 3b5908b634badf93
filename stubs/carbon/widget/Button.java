/*
 * Stand-in for the Carbon library's Button (carbon.widget.Button): a plain Button whose i()
 * re-applies its background tint list for the current drawable state, as Carbon does on every frame
 * of a tint animation.
 */
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class Button extends android.widget.Button {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the background with the tint list's colour for the current state. */
    public void i() {
        ColorStateList tint = getBackgroundTintList();
        Drawable background = getBackground();
        if (tint != null && background != null) {
            background.setTint(tint.getColorForState(getDrawableState(), tint.getDefaultColor()));
        }
    }
}
