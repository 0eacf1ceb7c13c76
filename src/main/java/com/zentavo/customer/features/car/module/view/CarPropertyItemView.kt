/*
 * Carries one labelled car property with an optional value color and image URL and makes it
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, so any change to one needs the matching change in the other.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class CarPropertyItemView (
    val title:String,
    val value:String,
    val valueColor : Int? = null,
    val imageUrl: String? = null,
    val resId : Int
    ):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // A presence flag comes before valueColor, so 5 is written as 1 then 5 and null as a lone
        // 0, which matches the flag check in the constructor.
        parcel.writeInt(valueColor?.let { 1 } ?: 0)
        valueColor?.let { parcel.writeInt(valueColor) }
        parcel.writeString(imageUrl)
        parcel.writeInt(resId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarPropertyItemView> {
        override fun createFromParcel(parcel: Parcel): CarPropertyItemView {
            return CarPropertyItemView(parcel)
        }

        override fun newArray(size: Int): Array<CarPropertyItemView?> {
            return arrayOfNulls(size)
        }
    }
}
