/*
 * Stand-in for the empty session reference of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.d):
 * a() is its release, which has nothing to release.
 */
package com.applovin.exoplayer2.d;

public final class g0 {
    private g0() {
    }

    public static void a() {
    }
}
