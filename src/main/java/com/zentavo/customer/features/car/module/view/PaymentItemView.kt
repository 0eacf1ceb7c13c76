/*
 * Holds a payment entry's numeric ID and title, and lets it be passed through a Parcel field by
 * field.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class PaymentItemView(val id: Int = 1, val title: String) : Parcelable {
    /**
     * Reads the ID and then the title, the same order writeToParcel uses. The default ID of 1
     * applies only when the object is built in code without one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentItemView> {
        override fun createFromParcel(parcel: Parcel): PaymentItemView {
            return PaymentItemView(parcel)
        }

        override fun newArray(size: Int): Array<PaymentItemView?> {
            return arrayOfNulls(size)
        }
    }
}
