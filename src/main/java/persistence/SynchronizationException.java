package persistence;

/**
 * Thrown when the event store cannot get its database or its lock in time; the cause is the last
 * failure seen while waiting.
 */
public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
