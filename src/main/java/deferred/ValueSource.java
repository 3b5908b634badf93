package deferred;

/**
 * Gives a value once it is available.
 */
public interface ValueSource {
    Object get();
}
