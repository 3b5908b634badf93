package crashjson;

import android.util.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

import crashdata.FrameRecord;
import json.DataEncoder;

/**
 * Reads the parts of a crash report from JSON, and writes report values back as JSON.
 */
public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    public static final DataEncoder ENCODER = new Gson()::toJson;

    /** Reads one value from the reader, which must sit on it. */
    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    /**
     * Reads one frame object: pc, symbol, file, offset and importance. Unknown keys are skipped; a
     * missing symbol fails with Null symbol.
     */
    public static FrameRecord parseFrame(JsonReader jsonReader) throws IOException {
        long pc = 0;
        String symbol = null;
        String file = null;
        long offset = 0;
        int importance = 0;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "pc" -> pc = jsonReader.nextLong();
                case "symbol" -> symbol = jsonReader.nextString();
                case "file" -> file = jsonReader.nextString();
                case "offset" -> offset = jsonReader.nextLong();
                case "importance" -> importance = jsonReader.nextInt();
                default -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        Objects.requireNonNull(symbol, "Null symbol");
        return new FrameRecord(pc, symbol, file, offset, importance);
    }

    /** Reads one string item; a read failure is rethrown unchecked. */
    public static String readItem(JsonReader jsonReader) {
        try {
            return jsonReader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads one key/value object, such as a custom attribute, as a map entry. Unknown keys are
     * skipped; a missing key or value fails with Null key or Null value.
     */
    public static Map.Entry<String, String> readEntry(JsonReader jsonReader) throws IOException {
        String key = null;
        String value = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "key" -> key = jsonReader.nextString();
                case "value" -> value = jsonReader.nextString();
                default -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        Objects.requireNonNull(key, "Null key");
        Objects.requireNonNull(value, "Null value");
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
