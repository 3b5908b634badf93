/*
 * Stand-in for one extractor of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.g.e); e() is its
 * factory's list of extractors: one new instance.
 */
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[]{new e_2()};
    }
}
