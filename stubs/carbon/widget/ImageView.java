/*
 * Stand-in for the Carbon library's ImageView (carbon.widget.ImageView): a plain ImageView; c() is
 * the body of Carbon's tint-animation listener.
 */
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the image with the tint list's colour for the current state and redraws next frame. */
    public static void c(ImageView view) {
        ColorStateList tint = view.getImageTintList();
        Drawable drawable = view.getDrawable();
        if (tint != null && drawable != null) {
            drawable.setTint(tint.getColorForState(view.getDrawableState(), tint.getDefaultColor()));
        }
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
