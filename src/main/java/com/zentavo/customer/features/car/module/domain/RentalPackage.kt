/*
 * Describes a rental package option with a name, day count, daily price, two marker flags and a
 * mutable selection flag, and makes it Parcelable. Booleans travel as ints, 1 for true and 0 for
 * false, and any nonzero int reads back as true.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

data class RentalPackage(val name: String, val numberOfDays: Int, val pricePerDay: Double, val isHighlyRequested: Boolean,val isSaveMore: Boolean, var isSelected: Boolean) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(numberOfDays)
        parcel.writeDouble(pricePerDay)
        parcel.writeInt(if (isHighlyRequested) 1 else 0)
        parcel.writeInt(if (isSaveMore) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalPackage> {
        override fun createFromParcel(parcel: Parcel): RentalPackage {
            return RentalPackage(parcel)
        }

        override fun newArray(size: Int): Array<RentalPackage?> {
            return arrayOfNulls(size)
        }
    }
}
