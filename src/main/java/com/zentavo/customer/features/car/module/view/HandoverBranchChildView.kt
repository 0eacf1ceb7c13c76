/*
 * Parcelable branch entry holding branch and city ids, a district name and a mutable selection
 * flag. The write and read methods use the same order: two ints, the district string, then the
 * flag as a 0/1 int.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class HandoverBranchChildView(
    val branchId: Int,
    val cityId: Int,
    val districtName: String,
    var isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(branchId)
            writeInt(cityId)
            writeString(districtName)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HandoverBranchChildView> {
        override fun createFromParcel(parcel: Parcel): HandoverBranchChildView {
            return HandoverBranchChildView(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HandoverBranchChildView?> {
            return arrayOfNulls(size)
        }
    }
}
