/*
 * Stand-in for the Facebook SDK's saved error report (com.facebook.internal.instrument.errorreport):
 * read from its file, with the error message (b) and the timestamp (c), either null when missing.
 */
package p6;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class a_2 {
    public final File file;
    public final String b;
    public final Long c;

    public a_2(File file) {
        this.file = file;
        JSONObject json;
        try {
            json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        this.b = json.has("error_message") ? json.optString("error_message") : null;
        this.c = json.has("timestamp") ? json.optLong("timestamp") : null;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", b);
            json.put("timestamp", c);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
