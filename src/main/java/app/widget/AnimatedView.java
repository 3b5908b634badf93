package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view whose background takes the colour of its tint list for the current state; while a state
 * animation runs, updateAnimation applies that colour on each frame.
 */
public class AnimatedView extends View {
    public ColorStateList tint;

    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateAnimation() {
        Drawable background = getBackground();
        if (tint != null && background != null) {
            background.setTint(tint.getColorForState(getDrawableState(), tint.getDefaultColor()));
        }
    }
}
