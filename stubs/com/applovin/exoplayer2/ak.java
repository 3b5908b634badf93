/*
 * Stand-in for a value class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.ak) that is
 * rebuilt from a Bundle by its constructor.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ak implements g_2 {
    /** The values the object was rebuilt from. */
    public final Bundle a;

    public ak(Bundle a) {
        this.a = new Bundle(a);
    }
}
