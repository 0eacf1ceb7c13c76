/*
 * Holds a SortType with its display title and lets the pair be passed through a Parcel. The enum
 * is stored by constant name.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.car.module.domain.SortType

data class SortTypeItemView(val sortType: SortType, val title: String) : Parcelable {
    /**
     * valueOf needs the exact constant name written by writeToParcel. It throws
     * IllegalArgumentException if that name is not a SortType constant, such as after a constant
     * is renamed.
     */
    constructor(parcel: Parcel) : this(
        SortType.valueOf(parcel.readString()!!),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the constant's name, not its ordinal, so reading back does not depend on the
        // order of the constants.
        parcel.writeString(sortType.name)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortTypeItemView> {
        override fun createFromParcel(parcel: Parcel): SortTypeItemView {
            return SortTypeItemView(parcel)
        }

        override fun newArray(size: Int): Array<SortTypeItemView?> {
            return arrayOfNulls(size)
        }
    }
}
