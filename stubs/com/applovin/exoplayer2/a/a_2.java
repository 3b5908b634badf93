/*
 * Stand-in for the analytics collector of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.a.a):
 * each static method passes one event to a listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;

public final class a_2 {
    private a_2() {
    }

    public static void k(b.a_2 eventTime, am value, b listener) {
        listener.a(eventTime, value);
    }

    public static void P(b.a_2 eventTime, b listener) {
        listener.b(eventTime);
    }

    public static void c(b.a_2 eventTime, String value, b listener) {
        listener.c(eventTime, value);
    }
}
