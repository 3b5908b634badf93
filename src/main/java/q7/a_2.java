package q7;

/**
 * Thrown when the event store cannot get its database or its lock in time; the cause is the last
 * failure seen while waiting.
 */
public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
