/*
 * Stand-in for the progressive media source of AppLovin's bundled ExoPlayer
 * (com.applovin.exoplayer2.h.u): a_2.b makes an extractor from an extractors factory.
 */
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public final class u {
    private u() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static s b(l_2 factory) {
            return new s(factory.createExtractors());
        }
    }
}
