/*
 * Parcelable car version; id defaults to null, while name must be passed but may be null.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarVersion(
    val id: String? = null,   // nullable but optional
    val name: String?         // required
) : Parcelable
