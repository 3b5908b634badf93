/*
 * Holds the backend name, extras and priority of a TransportContext; TransportContext.builder and
 * withPriority fill the mutable builder's public fields and call build to get one.
 */
package context;

import transport.Priority;

public final class TransportContextImpl extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    TransportContextImpl(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        // The array is kept by reference, so later changes to it show through getExtras.
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority priority() {
        return priority;
    }

    public static final class Builder implements TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext build() {
            // Fields pass through as set; only builders from TransportContext.builder start with
            // DEFAULT priority, while a new Builder starts with null.
            return new TransportContextImpl(backendName, extras, priority);
        }
    }
}
