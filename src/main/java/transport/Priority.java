package transport;

/**
 * How urgently the events of a context are uploaded.
 */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
