package versioning;

/**
 * Describes the libraries in use as one line of text.
 */
public interface HeartBeatInfo {
    String describe();
}
