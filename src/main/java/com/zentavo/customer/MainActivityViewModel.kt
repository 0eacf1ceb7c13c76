/*
 * Tracks connectivity and time spent in the background for the main activity. requestNetworkStatus
 * registers a callback for Wi-Fi or cellular internet networks, and its capability changes and
 * losses flow through updateNetworkStatus into the networkStatus LiveData until onCleared
 * unregisters it. Separately, onBackgroundState arms a one-hour coroutine that fires restartApp,
 * and onForegroundState disarms it.
 */
package com.zentavo.customer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityViewModel : AppBaseViewModel() {

    enum class NetworkStatus { Good, Weak, Lost }

    val restartApp = SingleLiveEvent<Void>()
    val networkStatus = MutableLiveData<NetworkStatus>()
    /**
     * Holds only the first status ever reported: while it is null, the incoming status is stored
     * here and nothing is posted, and it is never reset.
     */
    private var networkStatusTemp: NetworkStatus? = null

    private val networkRequest =
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Below Android Q, capability changes produce no update, so only onLost reaches
            // updateNetworkStatus there. The two branches together make any strength of -70 dBm or
            // more Good: -45 passes the first test, -60 falls in the range, and -80 ends as Weak.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                updateNetworkStatus(
                    when {
                        networkCapabilities.signalStrength > -50 -> NetworkStatus.Good
                        networkCapabilities.signalStrength in -70..-49 -> NetworkStatus.Good
                        else -> NetworkStatus.Weak
                    }
                )
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            updateNetworkStatus(NetworkStatus.Lost)
        }
    }

    private fun updateNetworkStatus(networkStatus: NetworkStatus) {
        if (this.networkStatusTemp == null)
            this.networkStatusTemp = networkStatus
        else
            if (this.networkStatus.value != networkStatus)
                // postValue is used because the network callback can run off the main thread; a
                // status equal to the current value is dropped.
                this.networkStatus.postValue(networkStatus)
    }

    private var registeredConnectivityManager: ConnectivityManager? = null

    fun requestNetworkStatus(context: Context) {
        val connectivityManager =
            context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.requestNetwork(networkRequest, networkCallback) // to request network
        // Kept so onCleared can unregister the callback; a second call overwrites it with the
        // newer manager.
        registeredConnectivityManager = connectivityManager
    }

    override fun onCleared() {
        registeredConnectivityManager?.unregisterNetworkCallback(networkCallback)
        registeredConnectivityManager = null
        super.onCleared()
    }

    private var job: Job? = null

    fun onBackgroundState() {
        // Cancelling first keeps at most one pending restart, so restartApp fires only after
        // 60*60*1000 = 3,600,000 ms of uninterrupted background; viewModelScope also cancels the
        // job when the ViewModel is cleared.
        job?.cancel()
        job = viewModelScope.launch {
            delay(TIME_REFRESH_APP)
            restartApp.call()
        }
    }

    fun onForegroundState() {
        job?.cancel()
    }

    companion object {
        /**
         * After one hour, the app needs to be reset
         */
        private const val TIME_REFRESH_APP: Long = 60 * 60 * 1000
    }

}
