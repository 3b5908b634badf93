/*
 * Animation update listener that branches on kind: kind 0 copies each frame's animated float into
 * the alpha of the target animator's view, and any other kind casts the target to ImageView and
 * passes it to ImageView.c.
 */
package animation;

import android.animation.ValueAnimator;

import carbon.widget.ImageView;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public AnimatorUpdateAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            default -> ImageView.c((ImageView) target);
            case 0 -> ((ViewValueAnimator) target).view.setAlpha((float) valueAnimator.getAnimatedValue());
        }
    }
}
