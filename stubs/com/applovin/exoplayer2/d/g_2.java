/*
 * Stand-in for the DRM session event listener of AppLovin's bundled ExoPlayer
 * (com.applovin.exoplayer2.d.g): a_2 is told that keys were loaded (a) or removed (c).
 */
package com.applovin.exoplayer2.d;

public interface g_2 {
    interface a_2 {
        void a();

        void c();
    }
}
