/*
 * Parcelable model of a selectable extra service item, with its parceling written by hand.
 * writeToParcel and createFromParcel must use the same field order: id, the two flags, then the
 * four nullable strings.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

open class ExtraServiceItemView(
    open val id: Int,
    open val isRequired: Boolean = false,
    open var isSelected: Boolean = false,
    open val subTitle: String? = null,
    open val title: String? = null,
    open val description: String? = null,
    open val totalPrice: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            // Booleans are written as 1 or 0 ints and read back as "!= 0", so any nonzero value
            // becomes true.
            writeInt(if (isRequired) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeString(subTitle)
            writeString(title)
            writeString(description)
            writeString(totalPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExtraServiceItemView> {
        /**
         * The reads are positional and must follow the write order exactly. Adding a field means
         * changing both methods in the same place.
         */
        override fun createFromParcel(parcel: Parcel): ExtraServiceItemView {
            return ExtraServiceItemView(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtraServiceItemView?> {
            return arrayOfNulls(size)
        }
    }
}
