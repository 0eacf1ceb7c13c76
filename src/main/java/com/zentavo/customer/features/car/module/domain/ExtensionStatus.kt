/*
 * Pairs each extension status with a lowercase raw string and a string resource for display. The
 * sealed class limits the set to four singletons.
 */
package com.zentavo.customer.features.car.module.domain

import androidx.annotation.StringRes
import com.zentavo.customer.R

/**
 * Each subtype is an object, so a when over all four needs no else branch.
 */
sealed class ExtensionStatus(val rawValue: String, @param:StringRes val resId: Int) {
    object PENDING : ExtensionStatus("pending", R.string.rental_extension_status_pending)
    object CONFIRMED : ExtensionStatus("confirmed", R.string.rental_extension_status_confirmed)
    object REJECTED : ExtensionStatus("rejected", R.string.rental_extension_status_rejected)
    object CANCELLED : ExtensionStatus("cancelled", R.string.rental_extension_status_cancelled)
}
