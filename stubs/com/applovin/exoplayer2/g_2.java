/*
 * Stand-in for the Bundleable interface of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.g):
 * a value that can be rebuilt from a Bundle by its Creator (a_2).
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
