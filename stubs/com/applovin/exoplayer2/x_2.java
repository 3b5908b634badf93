/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.x) that is
 * saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class x_2 implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public x_2(Bundle a) {
        this.a = a;
    }

    /** Rebuilds the object from a copy of the bundle. */
    public static x_2 c(Bundle bundle) {
        return new x_2(new Bundle(bundle));
    }
}
