package animation;

/**
 * The step a {@link ViewValueAnimator} runs just before it starts: it reads the view's current state
 * and sets the animator's values and duration from it.
 */
public interface AnimatorSetup {
    void setupValues();
}
