package animation;

import android.animation.Animator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * The animator factories a view uses to show and hide itself.
 */
public final class Animators {
    private Animators() {
    }

    /** Builds a new, unbound animator each time it is asked. */
    public interface AnimatorFactory {
        Animator getAnimator();
    }

    /** The families of show and hide animations. */
    public enum Style {
        NONE, FADE, FIXED_FADE, FLY, SLIDE
    }

    /**
     * A fade out: from the current alpha to 0 in time proportional to that alpha.
     */
    public static Animator newAnimator() {
        ViewValueAnimator animator = new ViewValueAnimator();
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setup = new ItemAdapter(animator);
        animator.addUpdateListener(new AnimatorUpdateAdapter(animator, 0));
        return animator;
    }

    /**
     * A fade in: from the current alpha (0 for a view that is not visible) to 1 over the remaining
     * time.
     */
    public static Animator defaultAnimator() {
        ViewValueAnimator animator = new ViewValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setup = new FadeInAnimatorSetup(animator);
        animator.addUpdateListener(new AnimatorUpdateAdapter(animator, 0));
        return animator;
    }
}
