/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.az) that is
 * saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class az implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public az(Bundle a) {
        this.a = a;
    }

    /** Rebuilds the object from a copy of the bundle. */
    public static az c(Bundle bundle) {
        return new az(new Bundle(bundle));
    }
}
