/* Stand-in for Firebase's RemoteConfigComponent: hands out the default remote config of the running application. */
package wa;

import android.app.ActivityThread;

public final class k_2 {
    private b defaultConfig;

    public synchronized b c() {
        if (defaultConfig == null) {
            defaultConfig = new b(ActivityThread.currentApplication());
        }
        return defaultConfig;
    }
}
