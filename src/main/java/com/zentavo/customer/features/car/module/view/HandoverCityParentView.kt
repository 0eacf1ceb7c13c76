/*
 * Pairs a city's ID, name, price and free flag with its branch children so an expandable list can
 * show it as a parent row, and flattens the whole tree into a Parcel. The constructor and
 * writeToParcel must handle fields in the same order. Children travel through their own Parcelable
 * methods.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable
import com.calridex.base.utils.expandablelist.ParentListItem

data class HandoverCityParentView(
    val cityId: Int,
    val cityName: String,
    val price: String,
    val isFree: Boolean,
    override val childItemList: List<HandoverBranchChildView> = emptyList(),
    override val isInitiallyExpanded: Boolean = true
) : ParentListItem, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The child list is rebuilt from
     * a size prefix: a stored 2 makes two calls to
     * HandoverBranchChildView.CREATOR.createFromParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        List(parcel.readInt()) { HandoverBranchChildView.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        parcel.writeString(price)
        parcel.writeInt(if (isFree) 1 else 0)
        // The count goes in before the children so the reader knows how many to read back. An
        // empty list writes only 0.
        parcel.writeInt(childItemList.size)
        for (child in childItemList) {
            child.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isInitiallyExpanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HandoverCityParentView> {
        override fun createFromParcel(parcel: Parcel): HandoverCityParentView {
            return HandoverCityParentView(parcel)
        }

        override fun newArray(size: Int): Array<HandoverCityParentView?> {
            return arrayOfNulls(size)
        }
    }
}
