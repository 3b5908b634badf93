package json;

/**
 * Writes report values as JSON text.
 */
public interface DataEncoder {
    String encode(Object value);
}
