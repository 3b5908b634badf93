package animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Sets the view's alpha to the animated value passed through the interpolator, so the fade follows
 * the interpolator's curve between the same end points.
 */
public final class InterpolatedFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewValueAnimator animator;
    public final TimeInterpolator interpolator;

    public InterpolatedFadeListener(ViewValueAnimator animator, TimeInterpolator interpolator) {
        this.animator = animator;
        this.interpolator = interpolator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        animator.view.setAlpha(interpolator.getInterpolation((float) valueAnimator.getAnimatedValue()));
    }
}
