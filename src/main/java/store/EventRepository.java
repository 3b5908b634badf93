package store;

/**
 * Stored events that can be cleaned up.
 */
public interface EventRepository {
    /** Removes the events that are no longer to be sent and returns how many went. */
    Object purge();
}
