/*
 * Holds one filter choice with an optional id, a title and a mutable selection flag, and passes it
 * through a Parcel. The nullable id is sent as a flag followed by the value, and the reader
 * follows that same layout.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class CarFilterItemView(
    val id: Int? = null,
    val title: String,
    var isSelected:Boolean=false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        // A selection made on one screen survives the trip, since it is written as 1 or 0 like the
        // other flags.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarFilterItemView> {
        override fun createFromParcel(parcel: Parcel): CarFilterItemView {
            // The first read is the flag, and the id is read only when the flag is nonzero. For
            // example, id 5 writes 1 then 5 and reads back 5, while a null id writes only 0, so
            // the title read comes next.
            return CarFilterItemView(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<CarFilterItemView?> {
            return arrayOfNulls(size)
        }
    }

}
