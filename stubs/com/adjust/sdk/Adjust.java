/* Stand-in for the Adjust attribution SDK: it keeps the configuration and session state; nothing is sent. */
package com.adjust.sdk;

public final class Adjust {
    static AdjustConfig config;
    static boolean resumed;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
