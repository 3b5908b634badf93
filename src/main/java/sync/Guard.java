package sync;

/**
 * Runs code that no other process may run at the same time.
 */
public interface Guard {
    /** The code run while the guard is held. */
    interface Section {
        Object execute();
    }
}
