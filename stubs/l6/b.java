/*
 * Stand-in for the Facebook SDK's saved crash-shield report (com.facebook.internal.instrument): the
 * JSON of one report file. A report is worth sending (c) when it has a call stack and a timestamp.
 */
package l6;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class b {
    public final File file;
    public final JSONObject json;

    b(File file, JSONObject json) {
        this.file = file;
        this.json = json;
    }

    public boolean c() {
        return json.has("callstack") && json.has("timestamp");
    }

    /** Deletes the report file once it has been sent. */
    public void a() {
        file.delete();
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Reads a report file; an unreadable file gives an empty report, which is not worth sending. */
        public static b a(File file) {
            try {
                return new b(file, new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                return new b(file, new JSONObject());
            }
        }
    }
}
