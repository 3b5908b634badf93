/*
 * Stand-in for one extractor of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.e.d); i() is its
 * factory's list of extractors: one new instance.
 */
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {
    public static h_2[] i() {
        return new h_2[]{new d_2()};
    }
}
