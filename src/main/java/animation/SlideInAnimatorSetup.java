package animation;

/**
 * Setup of a slide back into place: from the view's current translationY to 0. Duration scales with
 * the distance left against the view's height: 150 ms for a full height, 0 when already in place.
 */
public final class SlideInAnimatorSetup implements AnimatorSetup {
    public final ViewValueAnimator animator;

    public SlideInAnimatorSetup(ViewValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void setupValues() {
        float start = animator.view.getTranslationY();
        animator.setFloatValues(start, 0);
        int height = animator.view.getMeasuredHeight();
        animator.setDuration(height == 0 ? 0 : (long) (150 * Math.min(1, Math.abs(start / height))));
    }
}
