/*
 * Holds one shift or time choice (id, label and mark) and lets it travel through a Parcel. Reads
 * must follow the write order: id, text, then the flag as an int.
 */
package com.zentavo.customer.features.car.screens.shift

import android.os.Parcel
import android.os.Parcelable

data class ShiftOrTimeViewData(
    val id: String,
    val text: String,
    val isSelected: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads back as true. Both strings are asserted non-null, so a parcel without
     * them throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShiftOrTimeViewData> {
        override fun createFromParcel(parcel: Parcel): ShiftOrTimeViewData {
            return ShiftOrTimeViewData(parcel)
        }

        override fun newArray(size: Int): Array<ShiftOrTimeViewData?> {
            return arrayOfNulls(size)
        }
    }
}
