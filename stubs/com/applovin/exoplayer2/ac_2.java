/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.ac) that is
 * saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ac_2 implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public ac_2(Bundle a) {
        this.a = a;
    }

    /** Rebuilds the object from a copy of the bundle. */
    public static ac_2 b(Bundle bundle) {
        return new ac_2(new Bundle(bundle));
    }
}
