/*
 * Stand-in for the Facebook SDK's instrument utility (com.facebook.internal.instrument): i() is the
 * folder the SDK's reports are saved in, w() sends reports under a key to the app's instruments
 * endpoint.
 */
package tf;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Collections;

import com.facebook.FacebookSdk;

public final class i_2 {
    private i_2() {
    }

    /** The report folder in the cache, made if missing; null before the SDK is initialized. */
    public static File i() {
        Context context = FacebookSdk.context;
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    public static void w(String key, JSONArray reports, v5.v_2.b callback) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        v5.v_2 request = v5.v_2.j.i(null, String.format("%s/instruments", v5.s.b()), json, callback);
        v5.v_2.j.d(new v5.z_2(Collections.singletonList(request)));
    }
}
