/*
 * Holds one weekday's opening schedule for a branch and flattens it into an Android Parcel;
 * CREATOR reads the values back in exactly the order writeToParcel writes them.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

data class BranchWorkingDay(
    val id: String,
    val index: Int,
    val isOn: Boolean,
    val weekDayString: String,
    val startTime: String,
    val endTime: String,
    val is24Hours: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchWorkingDay> = object : Parcelable.Creator<BranchWorkingDay> {
            // Every string is read with a non-null assertion, so an absent string in the parcel
            // makes this throw instead of producing a partly filled day.
            override fun createFromParcel(parcel: Parcel) = BranchWorkingDay(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BranchWorkingDay?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(index)
        // Booleans travel as ints, 1 for true and 0 for false, and any nonzero int reads back as
        // true.
        parcel.writeInt(if (isOn) 1 else 0)
        parcel.writeString(weekDayString)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(if (is24Hours) 1 else 0)
    }
}
