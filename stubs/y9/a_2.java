/*
 * Stand-in for the crash-reporting SDK's report JSON reader (y9.a): a_3 reads one value, b() reads
 * one object of string values into a map, in key order; a read failure is rethrown unchecked.
 */
package y9;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        Object b(JsonReader reader) throws IOException;
    }

    public static Map<String, String> b(JsonReader reader) {
        Map<String, String> values = new LinkedHashMap<>();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                values.put(reader.nextName(), reader.nextString());
            }
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Collections.unmodifiableMap(values);
    }
}
