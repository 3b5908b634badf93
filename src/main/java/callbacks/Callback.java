package callbacks;

/**
 * Marks an object that is handed around as a callback.
 */
public interface Callback {
}
