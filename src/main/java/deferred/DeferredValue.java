package deferred;

/**
 * A value that becomes available later, such as an optional component that loads after start-up.
 */
public interface DeferredValue {
    /** Told when the value is available, with the source to read it from. */
    interface Handler {
        void handle(ValueSource source);
    }
}
