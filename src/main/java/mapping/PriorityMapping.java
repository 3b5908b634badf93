package mapping;

import transport.Priority;

/**
 * The int each Priority is stored as: its position in Priority.values().
 */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }

    /** An int that stands for no Priority throws IllegalArgumentException. */
    public static Priority valueOf(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
