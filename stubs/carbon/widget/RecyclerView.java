/*
 * Stand-in for the Carbon library's RecyclerView (carbon.widget.RecyclerView): an AndroidX
 * RecyclerView; e() and f() are the bodies of Carbon's background-tint and tint animation listeners.
 */
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /** The state set a list row reacts to. */
    public static int[] Q = {android.R.attr.state_pressed, android.R.attr.state_selected};

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the background for the current state and redraws on the next frame. */
    public static void e(RecyclerView view) {
        ColorStateList tint = view.getBackgroundTintList();
        Drawable background = view.getBackground();
        if (tint != null && background != null) {
            background.setTint(tint.getColorForState(view.getDrawableState(), tint.getDefaultColor()));
        }
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /** Redraws the item decorations, which follow the animated tint. */
    public static void f(RecyclerView view) {
        view.invalidateItemDecorations();
    }
}
