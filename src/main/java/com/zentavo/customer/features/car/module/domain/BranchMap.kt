/*
 * Holds a branch's id, optional coordinates and cheapest daily and monthly prices, and flattens
 * them into an Android Parcel; writeToParcel and CREATOR must handle the fields in the same order
 * or the values land in the wrong fields.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

data class BranchMap(
    val id: Int = 0,
    val lat: Double? = null,
    val lng: Double? = null,
    val cheapestCarDailyPrice: String? = null,
    val cheapestCarMonthlyPrice: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchMap> = object : Parcelable.Creator<BranchMap> {
            override fun createFromParcel(parcel: Parcel) = BranchMap(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<BranchMap?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Each nullable coordinate is written as a presence flag, followed by the value only when
        // the flag is set; e.g. a null lat writes just 0, while lat 24.7 writes 1 then 24.7.
        if (lat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(cheapestCarDailyPrice)
        parcel.writeString(cheapestCarMonthlyPrice)
    }
}
