/*
 * Stand-in for a decoder output buffer of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.c.i):
 * its owner (a_2) takes it back when it is released.
 */
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
