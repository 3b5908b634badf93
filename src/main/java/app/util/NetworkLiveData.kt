package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.util.HashSet

/**
 * Emits whether the set of tracked networks is non-empty. A callback for networks with
 * internet capability is registered only while this LiveData is active.
 */
class NetworkLiveData(context: Context) : LiveData<Boolean>() {
    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun notifyNetworkChanged(liveData: NetworkLiveData) {
            // The argument is true only while availableNetworks holds at least one entry, and false when it
            // is empty.
            liveData.postValue(liveData.availableNetworks.size > 0)
        }
    }

    val connectivityManager: ConnectivityManager =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

    val availableNetworks = HashSet<Any>()

    lateinit var networkCallback: ConnectivityCallback

    public override fun onActive() {
        // A fresh callback is built on every activation, and onInactive unregisters that same
        // instance, so the two must stay paired.
        networkCallback = ConnectivityCallback(this)
        // Register network callbacks.
        val request =
            android.net.NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        // Only networks that report internet capability match this request.
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    public override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

/**
 * Keeps the networks with internet that are up in liveData.availableNetworks and reports after each change.
 */
class ConnectivityCallback(private val liveData: NetworkLiveData) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        liveData.availableNetworks.add(network)
        NetworkLiveData.notifyNetworkChanged(liveData)
    }

    override fun onLost(network: Network) {
        liveData.availableNetworks.remove(network)
        NetworkLiveData.notifyNetworkChanged(liveData)
    }
}
