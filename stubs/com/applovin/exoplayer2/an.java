/*
 * Stand-in for a class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.an) whose nested
 * value class (e_2) is saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class an {
    private an() {
    }

    public static final class e_2 implements g_2 {
        /** The values the object was rebuilt from. */
        public final Bundle a;

        public e_2(Bundle a) {
            this.a = a;
        }

        /** Rebuilds the object from a copy of the bundle. */
        public static e_2 b(Bundle bundle) {
            return new e_2(new Bundle(bundle));
        }
    }
}
