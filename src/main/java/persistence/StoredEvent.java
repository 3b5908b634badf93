package persistence;

import context.TransportContext;
import transport.EventData;

/**
 * An event as read back from the store: its row id, its context and the event itself.
 */
public interface StoredEvent {
    long id();

    TransportContext context();

    EventData event();
}
