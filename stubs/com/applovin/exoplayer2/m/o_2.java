/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.m.o) that is
 * saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class o_2 implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public o_2(Bundle a) {
        this.a = a;
    }

    /** Rebuilds the object from a copy of the bundle. */
    public static o_2 b(Bundle bundle) {
        return new o_2(new Bundle(bundle));
    }
}
