package animation;

import android.animation.ValueAnimator;

/**
 * Moves the animator's view vertically: each frame's value becomes its translationY.
 */
public final class SettingBinding implements ValueAnimator.AnimatorUpdateListener {
    // Every kind acts the same.
    public final int kind;
    public final Object target;

    public SettingBinding(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The target must be a ViewValueAnimator animating Float values.
        ((ViewValueAnimator) target).view.setTranslationY((float) valueAnimator.getAnimatedValue());
    }
}
