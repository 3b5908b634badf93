/* Stand-in for the app's analytics event logger: events are only logged, nothing is sent. */
package app.util;

import android.util.Log;

public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    public void submitEvent(String event) {
        Log.d("Analytics", "event: " + event);
    }
}
