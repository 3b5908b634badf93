/*
 * Stand-in for the subtitle decoder of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.i.c):
 * released output buffers go back to its pool for reuse.
 */
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<k_2> a = new ArrayDeque<>();

    public static void a(c_2 decoder, k_2 buffer) {
        decoder.a.add(buffer);
    }
}
