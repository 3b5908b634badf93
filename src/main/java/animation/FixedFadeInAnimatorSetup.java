package animation;

import android.animation.ValueAnimator;

/**
 * Setup of a fade in of fixed length: always from 0 to 1 over 500 ms, whatever the view's current
 * alpha.
 */
public final class FixedFadeInAnimatorSetup implements AnimatorSetup {
    public final Object target;
    // Every kind acts the same.
    public final int kind;

    public FixedFadeInAnimatorSetup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void setupValues() {
        ValueAnimator animator = (ViewValueAnimator) target;
        animator.setFloatValues(0, 1);
        animator.setDuration(500);
    }
}
