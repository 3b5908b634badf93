package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One event: the log source it belongs to, when it happened, its payload and its metadata as
 * name/value pairs. Instances are immutable; toBuilder gives a builder holding the same values.
 */
public final class EventData {
    public final String logSource;
    public final long timestampMs;
    public final byte[] payload;
    public final Map<String, String> metadata;

    EventData(Builder builder) {
        this.logSource = builder.logSource;
        this.timestampMs = builder.timestampMs;
        this.payload = builder.payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(builder.metadata));
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.logSource = logSource;
        builder.timestampMs = timestampMs;
        builder.payload = payload;
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        public String logSource;
        public long timestampMs;
        public byte[] payload;
        public final Map<String, String> metadata = new HashMap<>();

        /** A later value for the same name replaces the earlier one. */
        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventData build() {
            return new EventData(this);
        }
    }
}
