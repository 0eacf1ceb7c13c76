/*
 * Describes an extra service with an optional price, made Parcelable so it can travel in Bundles
 * and Intents. writeToParcel and the Parcel constructor must handle fields in the same order,
 * because a Parcel stores no field names.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * CREATOR always rebuilds a base ExtraServiceItem, so a subclass comes back from a Parcel as the
 * base type.
 */
open class ExtraServiceItem(
    val id: Int,
    open val subTitle: String? = null,
    open val title: String? = null,
    open val imageUrl: String? = null,
    open val description: String? = null,
    open val totalPrice: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        // totalPrice is preceded by a presence int, so 12.5 is written as 1 then 12.5, and null as
        // a single 0.
        totalPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraServiceItem> =
            object : Parcelable.Creator<ExtraServiceItem> {
                override fun createFromParcel(parcel: Parcel): ExtraServiceItem =
                    ExtraServiceItem(parcel)

                override fun newArray(size: Int): Array<ExtraServiceItem?> =
                    arrayOfNulls(size)
            }
    }
}
