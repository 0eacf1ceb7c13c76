/*
 * Carries one car's map-list data through an Android Parcel. writeToParcel writes the fields in a
 * fixed order and Creator reads them back in the same order, so the two must change together.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.CarVersion

data class CarOnMapItemView(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val pricePerDay: String,
    val branch: Branch?,
    val year: Int,
    val carVersion: CarVersion
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(pricePerDay)
        // A 0/1 marker tells the reader whether a branch follows
        if (branch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            branch.writeToParcel(parcel, flags)
        }
        parcel.writeInt(year)
        carVersion.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CarOnMapItemView> {
        /**
         * Reads in write order. The !! on id, title and pricePerDay throws if a null string was
         * read. CarVersion is rebuilt from two strings, so its writeToParcel must write exactly
         * those two.
         */
        override fun createFromParcel(parcel: Parcel): CarOnMapItemView = CarOnMapItemView(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Branch.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            CarVersion(parcel.readString(), parcel.readString())
        )

        override fun newArray(size: Int): Array<CarOnMapItemView?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarOnMapItemView> = Creator()
    }
}
