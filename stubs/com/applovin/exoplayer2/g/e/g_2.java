/*
 * Stand-in for the ID3 decoder of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.g.e.g): a_2
 * decides which frames to decode, c() is the test that decodes none.
 */
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    private g_2() {
    }

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
