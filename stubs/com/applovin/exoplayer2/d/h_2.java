/*
 * Stand-in for the DRM session manager of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.d.h):
 * a_2 is a reference to a session that is released when no longer needed.
 */
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
