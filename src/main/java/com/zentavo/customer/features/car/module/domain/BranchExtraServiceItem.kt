/*
 * Carries a branch's extra service across parcels, and the superclass is given branchId as its id.
 * writeToParcel and CREATOR share one field order, so adding or reordering a field means changing
 * both.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * An extra service as one branch offers it: parentId is the extra service, branchId the branch's
 * offer of it (the id a booking sends). An inactive offer is not shown.
 */
class BranchExtraServiceItem(
    val parentId: Int,
    val branchId: Int,
    val isRequired: Boolean = false,
    val isActive: Boolean = true,
    override val title: String,
    override val subTitle: String? = null,
    override val description: String? = null,
    override val imageUrl: String? = null,
    override val totalPrice: Double = 0.0
) : ExtraServiceItem(branchId, subTitle, title, imageUrl, description, totalPrice) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeInt(branchId)
        parcel.writeInt(if (isRequired) 1 else 0)
        // isActive follows isRequired, each stored as 1 or 0, so both booleans sit between
        // branchId and title.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeDouble(totalPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchExtraServiceItem> =
            object : Parcelable.Creator<BranchExtraServiceItem> {
                // The two int reads after branchId map to isRequired and then isActive. Swapping
                // them would silently mix up the required and active flags, since both are plain
                // ints. title is read with a non-null assertion because writeToParcel always
                // writes one.
                override fun createFromParcel(parcel: Parcel) = BranchExtraServiceItem(
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readDouble()
                )

                override fun newArray(size: Int): Array<BranchExtraServiceItem?> = arrayOfNulls(size)
            }
    }
}
