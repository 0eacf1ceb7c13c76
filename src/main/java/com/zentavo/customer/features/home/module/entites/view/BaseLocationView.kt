/*
 * Carries a location's id, coordinates and name between Android components by flattening them into
 * a Parcel. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * sends all unparceling through that constructor.
 */
package com.zentavo.customer.features.home.module.entites.view

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class BaseLocationView(
    open val id: String? = null,
    open val lat: Double = 0.0,
    open val lng: Double = 0.0,
    open val name: String
) : Parcelable {
    @SuppressLint("ParcelClassLoader")
    constructor(parcelIn: Parcel) : this(
        id = parcelIn.readString(),
        lat = parcelIn.readDouble(),
        lng = parcelIn.readDouble(),
        name = parcelIn.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BaseLocationView> {
        override fun createFromParcel(parcel: Parcel): BaseLocationView {
            return BaseLocationView(parcel)
        }

        override fun newArray(size: Int): Array<BaseLocationView?> {
            return arrayOfNulls(size)
        }
    }
}
