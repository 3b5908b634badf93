package scheduling;

import context.TransportContext;
import persistence.EventStore;

/**
 * At start-up, asks the scheduler for one upload of every context that still has stored events.
 */
public final class StartupScheduler {
    public final EventStore store;
    public final Scheduler scheduler;

    public StartupScheduler(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    /** Plans an upload of a context's events; attempt counts from 1. */
    public interface Scheduler {
        void schedule(TransportContext context, int attempt);
    }
}
