/*
 * Holds an event read back from the store together with its row id and context, handing each back
 * unchanged through the StoredEvent accessors; the three fields are final, so none is reassigned
 * after construction.
 */
package persistence;

import context.TransportContext;
import transport.EventData;

public final class StoredEventImpl implements StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventData event;

    public StoredEventImpl(long id, TransportContext context, EventData event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public TransportContext context() {
        return context;
    }

    @Override
    public EventData event() {
        return event;
    }
}
