/*
 * Stand-in for the Facebook SDK's feature manager (com.facebook.internal.FeatureManager): tells a
 * callback (a_2) whether an SDK feature (b) is on. There is no server here to switch features off,
 * so every feature counts as on.
 */
package com.facebook.internal;

public final class l_2 {
    public static final l_2 a = new l_2();

    public enum b {
        CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck
    }

    public interface a_2 {
        void d(boolean enabled);
    }

    /** Tells the callback at once whether the feature is on. */
    public static void a(b feature, a_2 callback) {
        callback.d(c(feature));
    }

    public static boolean c(b feature) {
        return true;
    }
}
