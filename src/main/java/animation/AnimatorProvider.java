/*
 * Contract for holding in/out animators and creating one for a gravity.
 */
package animation;

import android.animation.Animator;

public interface AnimatorProvider {
    void setInAnimator(Animator animator);
    void setOutAnimator(Animator animator);
    Animator getAnimator();
    Animator createAnimator(int gravity);
}
