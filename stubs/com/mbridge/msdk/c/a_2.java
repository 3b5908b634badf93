/*
 * Stand-in for the Mintegral SDK's settings of one app (com.mbridge.msdk.c.a).
 */
package com.mbridge.msdk.c;

public final class a_2 {
    public final String appId;

    public a_2(String appId) {
        this.appId = appId;
    }
}
