/*
 * Stand-in for the ad library's banner holder (r3.e): the context the banner runs in (j), its AdView
 * (k) and the revenue tracker token, or null for none (l).
 */
package r3;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class e_2 {
    public final Context j;
    public final AdView k;
    public final String l;

    public e_2(Context j, AdView k, String l) {
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
