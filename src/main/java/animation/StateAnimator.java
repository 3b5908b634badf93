package animation;

/**
 * Runs a view's animations when its drawable state changes.
 */
public final class StateAnimator {
}
