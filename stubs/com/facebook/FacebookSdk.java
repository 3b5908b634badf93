/*
 * Stand-in for the Facebook SDK's entry point (com.facebook.FacebookSdk). Nothing goes to a network:
 * initialize only keeps the application context, and automatic event logging counts as enabled once
 * the SDK is initialized.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();
    public static volatile String clientToken;
    public static volatile boolean featureEnabled;
    public static volatile Context context;

    private FacebookSdk() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static boolean isEnabled() {
        return context != null;
    }
}
