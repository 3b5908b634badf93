/*
 * Stand-in for the ad library's check of whether ads may be shown: here that is whenever a network
 * is connected (no purchase removes ads in this build).
 */
package ah;

import android.content.Context;

import app.net.ConnectivityUtilsKt;

public final class AdsHelper {
    public static boolean canShowAds(Context context) {
        return ConnectivityUtilsKt.isNetworkConnected(context);
    }
}
