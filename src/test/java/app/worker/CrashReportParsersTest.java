/*
 * Checks the JsonReader-based crash-data parsers: each reads one JSON value at the reader's
 * current position, so callers can chain parsers across an array. Object keys may come in any
 * order and unknown keys, even nested ones, are skipped. Required fields absent from the input
 * throw NullPointerException naming the field.
 */
package app.worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.StringReader;
import java.util.Map;

import animation.ConfigLoaderAdapter;
import animation.CursorReader;
import animation.DispatchAdapter;
import animation.SdkInitializer;
import crashdata.FrameRecord;
import crashdata.ThreadRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportParsersTest {
    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void threadObjectsAreReadOneAfterAnother() throws Exception {
        JsonReader reader = reader("[{\"name\":\"main\",\"skipped\":{\"a\":[1,{\"b\":2}]},\"importance\":4,"
                + "\"frames\":[{\"pc\":16,\"symbol\":\"a.B.c\",\"file\":\"B.java\",\"offset\":3,\"importance\":2,\"x\":0},"
                + "{\"symbol\":\"d\"}]},"
                + "{\"frames\":[],\"importance\":0,\"name\":\"worker\"}]");
        // The caller opens the array; each parse consumes one object and leaves the reader on the
        // next, so DEFAULT and ALTERNATE read the two threads in turn.
        reader.beginArray();
        ThreadRecord main = (ThreadRecord) AnimationParser.DEFAULT.parse(reader);
        ThreadRecord worker = (ThreadRecord) AnimationParser.ALTERNATE.parse(reader);
        reader.endArray();

        assertEquals("main", main.name);
        assertEquals(4, (int) main.importance);
        assertEquals(2, main.frames.size());
        FrameRecord frame = main.frames.get(0);
        assertEquals(16, frame.pc);
        assertEquals("a.B.c", frame.symbol);
        assertEquals("B.java", frame.file);
        assertEquals(3, frame.offset);
        assertEquals(2, frame.importance);
        // A frame without file keeps it null, and the frames list rejects additions.
        assertNull(main.frames.get(1).file);
        assertThrows(UnsupportedOperationException.class, () -> main.frames.add(frame));
        assertEquals("worker", worker.name);
        assertEquals(0, worker.frames.size());
    }

    @Test
    public void missingOrMalformedPartsFail() {
        NullPointerException noName = assertThrows(NullPointerException.class,
                () -> AnimationParser.DEFAULT.parse(reader("{\"importance\":1,\"frames\":[]}")));
        assertEquals("Null name", noName.getMessage());
        NullPointerException noSymbol = assertThrows(NullPointerException.class,
                () -> AnimationParser.DEFAULT.parse(reader("{\"name\":\"m\",\"importance\":1,\"frames\":[{\"pc\":1}]}")));
        assertEquals("Null symbol", noSymbol.getMessage());
        // An array where a thread object is expected fails in JsonReader with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AnimationParser.DEFAULT.parse(reader("[]")));
        NullPointerException noValue = assertThrows(NullPointerException.class,
                () -> SdkInitializer.first.parse(reader("{\"key\":\"k\"}")));
        assertEquals("Null value", noValue.getMessage());
        // A character left over after the encoded contents makes the read throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> DispatchAdapter.JSON_CONTENT_READER.b(reader("{\"contents\":\"aGk=a\"}")));
    }

    @Test
    public void itemsEntriesFilesAndValueMapsAreRead() throws Exception {
        JsonReader items = reader("[\"arm64-v8a\",\"x86\"]");
        items.beginArray();
        // The two string parsers read consecutive array elements.
        assertEquals("arm64-v8a", CursorReader.first.parse(items));
        assertEquals("x86", CursorReader.second.parse(items));

        @SuppressWarnings("unchecked")
        Map.Entry<String, String> entry = (Map.Entry<String, String>) SdkInitializer.second.parse(
                reader("{\"value\":\"v\",\"other\":[1],\"key\":\"k\"}"));
        assertEquals("k", entry.getKey());
        assertEquals("v", entry.getValue());

        x9.f_2 file = (x9.f_2) DispatchAdapter.JSON_CONTENT_READER.b(reader("{\"filename\":\"log.txt\",\"x\":{},\"contents\":\"aGk=\"}"));
        // The contents string is decoded to bytes, here those of "hi"; when contents is absent the
        // field stays null.
        assertEquals("log.txt", file.filename);
        assertArrayEquals("hi".getBytes(), file.contents);
        assertNull(((x9.f_2) DispatchAdapter.SOURCE_1.b(reader("{\"filename\":\"f\"}"))).contents);

        // A flat object of string values becomes a map of the same pairs.
        assertEquals(Map.of("a", "1", "b", "2"), ConfigLoaderAdapter.SOURCE_0.b(reader("{\"a\":\"1\",\"b\":\"2\"}")));
    }
}
