/* Stand-in for the app's analytics event logger: events are only logged, nothing is sent. */
package app.util;

import android.util.Log;

public final class Config {
    public static final Config INSTANCE = new Config();

    public void submitEvent(String event) {
        Log.d("Analytics", "event: " + event);
    }
}
