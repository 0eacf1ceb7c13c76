/*
 * Models a rental's status as a closed set of singleton objects. Each object carries the raw
 * string it is parsed from and a string resource id for its display label. getByRawValue turns an
 * incoming string into the matching object.
 */
package com.zentavo.customer.features.car.module.domain

import androidx.annotation.StringRes
import com.zentavo.customer.R

sealed class RentalStatus(val rawValue: String, @StringRes val label: Int) {
    object CANCELLED : RentalStatus("cancelled", R.string.rental_status_cancelled)
    object CAR_RECEIVED : RentalStatus("car_received", R.string.rental_status_car_received)
    object CLOSED : RentalStatus("closed", R.string.rental_status_closed)
    object CONFIRMED : RentalStatus("confirmed", R.string.rental_status_confirmed)
    object INVOICED : RentalStatus("invoiced", R.string.rental_status_invoiced)
    object PENDING : RentalStatus("pending", R.string.rental_status_pending)
    object UNKNOWN__ : RentalStatus("UNKNOWN__", R.string.rental_status_UNKNOWN)
    companion object {
        /**
         * Matching is exact and case-sensitive, so "Pending" gives UNKNOWN__. Any unlisted string
         * falls back to UNKNOWN__, including that object's own rawValue.
         */
        fun getByRawValue(rawValue: String): RentalStatus {
            return when (rawValue) {
                "cancelled" -> CANCELLED
                "car_received" -> CAR_RECEIVED
                "closed" -> CLOSED
                "confirmed" -> CONFIRMED
                "invoiced" -> INVOICED
                "pending" -> PENDING
                else -> UNKNOWN__
            }
        }
    }
}
