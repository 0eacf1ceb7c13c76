/*
 * Parcelable set of exactly two insurance tiers, each carrying a string code.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CarInsuranceId(val value: String) : Parcelable
{
    STANDARD("1"),
    FULL("2")
}
