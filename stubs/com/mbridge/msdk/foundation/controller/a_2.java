/*
 * Stand-in for the Mintegral SDK's controller (com.mbridge.msdk.foundation.controller.a): the one
 * instance (d) knows the app id it was set up with (g).
 */
package com.mbridge.msdk.foundation.controller;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public volatile String appId;

    public static a_2 d() {
        return INSTANCE;
    }

    public String g() {
        return appId;
    }
}
