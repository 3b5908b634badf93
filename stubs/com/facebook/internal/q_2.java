/*
 * Stand-in for the Facebook SDK's app settings manager (com.facebook.internal.FetchedAppSettingsManager):
 * callbacks queued in e run once the settings are loaded (c). With no server, the settings are the
 * defaults and load at once.
 */
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class q_2 {
    public static final ConcurrentLinkedQueue<Runnable> e = new ConcurrentLinkedQueue<>();

    private q_2() {
    }

    /** Loads the settings and runs, once each, the callbacks waiting for them. */
    public static void c() {
        Runnable callback;
        while ((callback = e.poll()) != null) {
            callback.run();
        }
    }
}
