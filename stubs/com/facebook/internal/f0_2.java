/*
 * Stand-in for the Facebook SDK's utility class (com.facebook.internal.Utility): O runs a task on the
 * SDK's background thread; C tells whether data processing is restricted, which needs data
 * processing options this app never sets.
 */
package com.facebook.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f0_2 {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private f0_2() {
    }

    public static void O(Runnable runnable) {
        executor.execute(runnable);
    }

    public static boolean C() {
        return false;
    }
}
