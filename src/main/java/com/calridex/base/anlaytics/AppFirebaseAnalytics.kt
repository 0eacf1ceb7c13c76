/*
 * Sends app events to Firebase Analytics: logRentCanceledEvent packs the user and rental ids into
 * a Bundle and hands it to logEvent, which forwards the name and parameters unchanged.
 */
package com.calridex.base.anlaytics

import android.os.Bundle
import com.calridex.base.common.IApplicationContext
import com.calridex.base.utils.getKoinInstance
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's events to Firebase Analytics.
 */
object AppFirebaseAnalytics : IAnalytics {

    private const val EVENT_RENT_CANCELED = "rent-canceled"

    /**
     * Looked up through Koin on every access, so Koin must be started before any event is logged.
     */
    private val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(getKoinInstance<IApplicationContext>().value.context)

    override fun logEvent(name: String, params: Bundle) {
        firebaseAnalytics.logEvent(name, params)
    }

    override fun logRentCanceledEvent(userId: String?, rentalId: String) {
        logEvent(EVENT_RENT_CANCELED, Bundle().apply {
            putString("user-id", userId)
            putString("rental-id", rentalId)
        })
    }
}
