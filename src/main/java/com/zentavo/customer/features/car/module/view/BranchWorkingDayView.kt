/*
 * Holds one branch working day for display and carries it between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order and CREATOR.createFromParcel
 * reads them back in exactly that order, so any added or reordered field must change both.
 * Booleans travel as 1 or 0 ints and the two LocalTime values through Java serialization.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalTime

data class BranchWorkingDayView(
    val id: String,
    val index: Int,
    val displayingOrder: Int,
    val isOn: Boolean,
    val weekDayString: String,
    val startTime: String,
    val endTime: String,
    val is24Hours: Boolean,
    var startLocalTime: LocalTime,
    var endLocalTime: LocalTime
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(index)
        parcel.writeInt(displayingOrder)
        // Written as 1 for true and 0 for false; the reader treats any nonzero int as true.
        parcel.writeInt(if (isOn) 1 else 0)
        parcel.writeString(weekDayString)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(if (is24Hours) 1 else 0)
        // The reader casts each serialized value back with as LocalTime, so a value that is not a
        // LocalTime makes the cast throw.
        parcel.writeSerializable(startLocalTime)
        parcel.writeSerializable(endLocalTime)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchWorkingDayView> {
        override fun createFromParcel(parcel: Parcel): BranchWorkingDayView {
            // Kotlin evaluates these arguments left to right, so each read lines up with the
            // matching write in writeToParcel.
            return BranchWorkingDayView(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime,
            )
        }

        override fun newArray(size: Int): Array<BranchWorkingDayView?> {
            return arrayOfNulls(size)
        }
    }
}
