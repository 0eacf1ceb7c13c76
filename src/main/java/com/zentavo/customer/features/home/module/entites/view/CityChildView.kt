/*
 * Holds a selectable city entry and parcels it as id, name, then the selection flag.
 */
package com.zentavo.customer.features.home.module.entites.view

import android.os.Parcel
import android.os.Parcelable

data class CityChildView(
    val id: String?, val name: String?,
    var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Booleans travel as an int: true writes 1 and false writes 0, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityChildView> {
        override fun createFromParcel(parcel: Parcel): CityChildView {
            return CityChildView(parcel)
        }

        override fun newArray(size: Int): Array<CityChildView?> {
            return arrayOfNulls(size)
        }
    }
}
