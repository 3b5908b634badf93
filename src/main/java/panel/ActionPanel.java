package panel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel holding action buttons. Its background takes the colour of its tint list for the current
 * state; refresh() applies it again while a state animation runs.
 */
public class ActionPanel extends FrameLayout {
    public ColorStateList tint;

    public ActionPanel(Context context) {
        super(context);
    }

    public ActionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        Drawable background = getBackground();
        if (tint != null && background != null) {
            background.setTint(tint.getColorForState(getDrawableState(), tint.getDefaultColor()));
        }
    }
}
