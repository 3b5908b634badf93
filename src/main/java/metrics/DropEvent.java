package metrics;

/**
 * Events of a log source that were dropped without being sent.
 */
public final class DropEvent {
    private DropEvent() {
    }

    /** Why the events were dropped; number is the code stored with the count. */
    public enum Reason {
        MESSAGE_TOO_OLD(1), MAX_RETRIES_REACHED(4);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}
