/*
 * Holds one model choice in a filter, with an optional id, a title, a selection flag and the id of
 * its make. It is serialized like CarFilterItemView, with makeId appended as the last int.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class CarFilterModelItemView (
    val id: Int? = null,
    val title: String,
    var isSelected:Boolean=false,
    val makeId:Int,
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
        parcel.writeInt(if (isSelected) 1 else 0)
        // makeId is non-null, so it needs no presence flag and is written last.
        parcel.writeInt(makeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarFilterModelItemView> {
        override fun createFromParcel(parcel: Parcel): CarFilterModelItemView {
            // The arguments are evaluated left to right. A null id consumes one int and a present
            // id consumes two, and makeId is always the final read.
            return CarFilterModelItemView(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarFilterModelItemView?> {
            return arrayOfNulls(size)
        }
    }

}
