/*
 * Carries an ally's extra service across parcels, and the superclass gets allyId as its id.
 * writeToParcel and CREATOR must write and read the fields in the same order, with isRequired
 * stored as an int, so adding or moving a field means changing both.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * An extra service as one ally offers it: parentId is the extra service, allyId the ally's offer
 * of it (the id a booking sends).
 */
class AllyExtraServiceItem(
    val parentId: Int,
    val allyId: Int,
    val isRequired: Boolean = false,
    override val title: String,
    override val subTitle: String? = null,
    override val description: String? = null,
    override val imageUrl: String? = null,
    override val totalPrice: Double = 0.0
) : ExtraServiceItem(allyId, subTitle, title, imageUrl, description, totalPrice) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(allyId)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeDouble(totalPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllyExtraServiceItem> =
            object : Parcelable.Creator<AllyExtraServiceItem> {
                // Reads in the order writeToParcel wrote: parentId, allyId, then isRequired, where
                // any non-zero int is true. Next comes title, asserted non-null because
                // writeToParcel always writes a non-null title, then the optional texts and
                // totalPrice.
                override fun createFromParcel(parcel: Parcel) = AllyExtraServiceItem(
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!,
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble()
                )

                override fun newArray(size: Int): Array<AllyExtraServiceItem?> = arrayOfNulls(size)
            }
    }
}
