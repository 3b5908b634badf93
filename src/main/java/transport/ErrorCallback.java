package transport;

/**
 * Told when sending or storing an event fails.
 */
public interface ErrorCallback {
    void onError(Exception exc);
}
