/*
 * Holds a titled group of CityChildView entries for an expandable list and exposes them through
 * ParentListItem. It parcels itself as the title, the child count, each child's fields in order,
 * and then the expanded flag.
 */
package com.zentavo.customer.features.home.module.entites.view

import android.os.Parcel
import android.os.Parcelable
import com.calridex.base.utils.expandablelist.ParentListItem

data class HeaderItemView(
    val title: String,
    override val childItemList: List<CityChildView> = listOf(),
    override val isInitiallyExpanded: Boolean = true
) : ParentListItem, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // children are written one after another without per-item markers
        List(parcel.readInt()) { CityChildView.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count must come before the children because the reader uses it to know how many
        // CityChildView records to read. With two children the layout is title, 2, the first
        // child's fields, the second child's fields, then the flag. An empty list writes 0 with
        // nothing after it.
        dest.writeInt(childItemList.size)
        childItemList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isInitiallyExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderItemView> {
        override fun createFromParcel(parcel: Parcel): HeaderItemView {
            return HeaderItemView(parcel)
        }

        override fun newArray(size: Int): Array<HeaderItemView?> {
            return arrayOfNulls(size)
        }
    }
}
