/*
 * Stand-in for one extractor of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.i.w); b() is its
 * factory's list of extractors: one new instance.
 */
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class w_2 implements h_2 {
    public static h_2[] b() {
        return new h_2[]{new w_2()};
    }
}
