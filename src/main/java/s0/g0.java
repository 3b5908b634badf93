package s0;

import android.animation.ValueAnimator;

import animation.AnimatorSetup;
import animation.ViewValueAnimator;

/**
 * Setup of a fade in of fixed length: always from 0 to 1 over 500 ms, whatever the view's current
 * alpha.
 */
public final class g0 implements AnimatorSetup {
    public final Object target;
    // Every kind acts the same.
    public final int kind;

    public g0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void setupValues() {
        ValueAnimator a = (ViewValueAnimator) target;
        a.setFloatValues(0, 1);
        a.setDuration(500);
    }
}
