/*
 * Parcelable branch-level extra-service entry that stores the parent id, flags, texts and price;
 * the current selection is kept because isSelected is written too. writeToParcel and the Parcel
 * constructor must mirror each other's order, and CREATOR calls that constructor when Android
 * recreates the object.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class BranchExtraServiceItemView(
    val parentId: Int,
    override val id: Int,
    override val isRequired: Boolean,
    override var isSelected: Boolean = false,
    override val subTitle: String? = null,
    override val title: String,
    override val description: String? = null,
    override val totalPrice: String? = null
) : ExtraServiceItemView(parentId), Parcelable {
    /**
     * Reads in write order; 1/0 ints become the two flags, and a null title makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes isRequired and isSelected as 1 or 0; for example, a selected optional item writes 0
     * and then 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(id)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(totalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchExtraServiceItemView> {
        override fun createFromParcel(parcel: Parcel): BranchExtraServiceItemView {
            return BranchExtraServiceItemView(parcel)
        }

        override fun newArray(size: Int): Array<BranchExtraServiceItemView?> {
            return arrayOfNulls(size)
        }
    }
}
