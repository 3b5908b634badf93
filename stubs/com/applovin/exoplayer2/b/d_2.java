/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.b.d) that is
 * saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d_2 implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public d_2(Bundle a) {
        this.a = a;
    }

    /** Rebuilds the object from a copy of the bundle. */
    public static d_2 b(Bundle bundle) {
        return new d_2(new Bundle(bundle));
    }
}
