package app.widget;

import animation.StateAnimator;

/**
 * A view which owns a state animator.
 */
public interface StateAnimatorHost {

    /**
     * Get the {@link StateAnimator} used by this view.
     *
     * @return the {@link StateAnimator} used by this view.
     */
    StateAnimator getStateAnimator();
}
