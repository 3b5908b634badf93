/*
 * Stand-in for the progressive media extractor of AppLovin's bundled ExoPlayer
 * (com.applovin.exoplayer2.h.s): the extractors it tries on a stream; a_2 makes one.
 */
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.h_2;

public final class s {
    public final h_2[] a;

    public s(h_2[] a) {
        this.a = a;
    }

    public interface a_2 {
        s createProgressiveMediaExtractor();
    }
}
