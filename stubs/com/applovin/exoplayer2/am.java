/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.am) that is
 * saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class am implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public am(Bundle a) {
        this.a = a;
    }

    /** Rebuilds the object from a copy of the bundle. */
    public static am b(Bundle bundle) {
        return new am(new Bundle(bundle));
    }
}
