/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.ab) and its
 * nested value class (c_2), both saved to and rebuilt from a Bundle.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public ab_2(Bundle a) {
        this.a = a;
    }

    /** Rebuilds the object from a copy of the bundle. */
    public static ab_2 b(Bundle bundle) {
        return new ab_2(new Bundle(bundle));
    }

    public static final class c_2 implements g_2 {
        /** The values the object was rebuilt from. */
        public final Bundle a;

        public c_2(Bundle a) {
            this.a = a;
        }

        /** Rebuilds the object from a copy of the bundle. */
        public static c_2 b(Bundle bundle) {
            return new c_2(new Bundle(bundle));
        }
    }
}
