package animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * A ValueAnimator bound to one view. setTarget binds the view; start first runs the setup, so the
 * values and duration follow the view's state at that moment, and the update listeners then apply
 * each value to the view.
 */
public class ViewValueAnimator extends ValueAnimator {
    public View view;
    public AnimatorSetup setup;

    @Override
    public void setTarget(Object target) {
        view = (View) target;
    }

    @Override
    public void start() {
        if (setup != null) {
            setup.setupValues();
        }
        super.start();
    }
}
