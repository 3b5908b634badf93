/* Stand-in for Firebase's task that applies remote-config settings: it stores the minimum fetch interval. */
package wa;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final b remoteConfig;
    private final g_2 settings;

    public a_2(b remoteConfig, g_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.h_3.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return null;
    }
}
