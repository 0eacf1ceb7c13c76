/*
 * Parcelable policy text for an ally, with an optional list of cancellation policy lines.
 */
package com.zentavo.customer.features.car.module.domain.ally

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllyPolicy(
        val title: String,
        val subtitle: String,
        val content: String,
        val cancellationPolicies: List<String>?
) : Parcelable
