/*
 * Stand-in for the MP3 extractor of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.f.d):
 * e() is its factory's list of extractors, f() the test of which ID3 frames it must keep.
 */
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[]{new d_2()};
    }

    /** Keeps comment (COMM) and MPEG location lookup table (MLLT) frames; ID3v2.2 ids have three letters. */
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
