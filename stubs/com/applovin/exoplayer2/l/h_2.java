/*
 * Stand-in for an int test of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.l.h).
 */
package com.applovin.exoplayer2.l;

public interface h_2 {
    boolean a(int i);
}
