/*
 * Stand-in for the ExtractorsFactory interface of AppLovin's bundled ExoPlayer
 * (com.applovin.exoplayer2.e.l): makes the extractors to try on a stream.
 */
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    /** The extractors for a stream with this uri and these response headers. */
    h_2[] a(Uri uri, Map map);

    h_2[] createExtractors();
}
