/*
 * Checks network connectivity through the system ConnectivityManager. The companion exposes the
 * Koin-registered checker and the shared no-internet error to callers that do not use dependency
 * injection.
 */
package com.calridex.base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.calridex.base.data.model.AppResult

interface IConnectivityUtils {
    fun isNetworkConnected(): Boolean
}

/**
 * Answers whether the device has a connected network right now.
 */
class ConnectivityUtils(private val context: Context) : IConnectivityUtils {

    /**
     * The suppression covers activeNetworkInfo, which newer Android versions deprecate.
     */
    @Suppress("DEPRECATION")
    override fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network reads as false rather than null.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    companion object {
        /**
         * The instance registered in Koin.
         */
        val connectivityUtils: IConnectivityUtils
            get() = getKoinInstance<IConnectivityUtils>().value

        fun getNoInternetError(): AppResult.Error = HttpUtils.noInternetError
    }
}
