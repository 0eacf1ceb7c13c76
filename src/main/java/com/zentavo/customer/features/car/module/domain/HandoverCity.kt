/*
 * Holds a handover city with an optional price and an optional free flag. Each nullable non-string
 * field is parceled behind a presence int, so null survives the round trip.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

data class HandoverCity(
    val cityId: Int,
    val cityName: String?,
    val price: Double?,
    val isFree: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // isFree true is written as 1,1, false as 1,0, and null as a single 0.
        isFree?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HandoverCity> {
        override fun createFromParcel(parcel: Parcel): HandoverCity = HandoverCity(parcel)
        override fun newArray(size: Int): Array<HandoverCity?> = arrayOfNulls(size)
    }
}
