package context;

import transport.Priority;

/**
 * Where a group of events goes: the backend, the priority and optional backend-specific extras.
 */
public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority priority();

    /** The same backend and extras with another priority. */
    public TransportContext withPriority(Priority priority) {
        TransportContextImpl.Builder builder = (TransportContextImpl.Builder) builder().setBackendName(getBackendName());
        builder.extras = getExtras();
        builder.priority = priority;
        return builder.build();
    }

    /** A builder whose priority starts as DEFAULT. */
    public static Builder builder() {
        TransportContextImpl.Builder builder = new TransportContextImpl.Builder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public interface Builder {
        Builder setBackendName(String backendName);

        TransportContext build();
    }
}
