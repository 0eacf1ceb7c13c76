/*
 * Describes one selectable extra service that belongs to a parent, and makes it Parcelable by
 * writing its seven fields in a fixed order that createFromParcel reads back in the same order.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class UnlimitedExtraServiceView(
    val parentId: Int = -1,
    override val id: Int = -1,
    override var isSelected: Boolean = false,
    override val subTitle: String? = null,
    override val title: String,
    override val description: String? = null,
    override val totalPrice: String? = null,
) : ExtraServiceItemView(parentId) {

    /**
     * The write order must match the constructor argument order read in createFromParcel, and
     * isSelected is sent as the Int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(id)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(totalPrice)
    }

    companion object CREATOR : Parcelable.Creator<UnlimitedExtraServiceView> {
        /**
         * title is non-null, so the fifth value is read with !! and a parcel holding null there
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): UnlimitedExtraServiceView {
            return UnlimitedExtraServiceView(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnlimitedExtraServiceView?> {
            return arrayOfNulls(size)
        }
    }
}
