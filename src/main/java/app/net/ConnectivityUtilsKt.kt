/*
 * Reports whether the device has an active network that is connected, using
 * ConnectivityManager.activeNetworkInfo; returns false when there is no active network.
 */
@file:JvmName("ConnectivityUtilsKt")

package app.net

import android.content.Context
import android.net.ConnectivityManager

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var connected = false
    if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected == true) {
        connected = true
    }
    return connected
}
