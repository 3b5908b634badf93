/*
 * Sets up a slide-out of the animator's view from its current vertical translation to just past
 * its edge. Gravity is always BOTTOM, so the distance is the measured height plus the bottom
 * margin. The duration shrinks with the part of that distance already covered.
 */
package animation;

import android.view.Gravity;
import android.view.ViewGroup;

public final class SlideOutAnimatorSetup implements AnimatorSetup
{
    public final ViewValueAnimator animator;
    public final int gravity;
    public SlideOutAnimatorSetup(ViewValueAnimator animator) {
        this.animator = animator;
        this.gravity = Gravity.BOTTOM;
    }

    @Override
    public final void setupValues() {
        final ViewValueAnimator animator = this.animator;
        final int gravity = this.gravity;
        final var view = animator.view;
        // Uses the measured height, so the view must already have been measured for the distance
        // to be right.
        var heightView = view.getMeasuredHeight();
        final var layoutParams = view.getLayoutParams();
        final var fromBottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
        if (
                layoutParams != null &&
                (layoutParams instanceof ViewGroup.MarginLayoutParams mlp)
        ) {
            heightView += fromBottom ? mlp.bottomMargin : mlp.topMargin;
        }

        float start = view.getTranslationY();
        float end = (fromBottom ? heightView : -heightView);
        animator.setFloatValues(start, end);
        // Example: height plus margin of 200 and a current translation of 50 give 150 × (1 − 0.25)
        // = 112.5, cast down to 112 ms.
        animator.setDuration((long) (150 * (1
                - Math.abs(animator.view.getTranslationY() / (float) heightView))));
    }
}
