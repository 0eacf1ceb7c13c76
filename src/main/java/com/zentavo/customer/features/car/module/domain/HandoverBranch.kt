/*
 * Identifies a handover branch by branch and area ids, with an active flag and an optional
 * district name. It parcels these four fields in declaration order.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

data class HandoverBranch(
    val branchId: Int,
    val areaId: Int,
    val isActive: Boolean,
    val districtName: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(branchId)
        parcel.writeInt(areaId)
        // Parcel has no Boolean writer used here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(districtName)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<HandoverBranch> {
        override fun createFromParcel(parcel: Parcel): HandoverBranch =
            HandoverBranch(parcel)

        override fun newArray(size: Int): Array<HandoverBranch?> =
            arrayOfNulls(size)
    }
}
