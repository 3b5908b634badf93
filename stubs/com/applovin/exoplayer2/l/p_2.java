/*
 * Stand-in for the listener set of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.l.p): a_2 is
 * one event, invoked on each listener.
 */
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object obj);
    }
}
