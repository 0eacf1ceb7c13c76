package com.calridex.base.anlaytics

import android.os.Bundle

/**
 * Records what the user does in the app.
 */
interface IAnalytics {
    fun logEvent(name: String, params: Bundle)
    fun logRentCanceledEvent(userId: String?, rentalId: String)
}
