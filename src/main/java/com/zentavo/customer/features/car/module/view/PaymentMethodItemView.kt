/*
 * Holds a rental payment brand value, an optional error message and a selection flag, and lets the
 * item be passed through a Parcel.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodItemView(
    val rentalPaymentBrandValue: String,
    val tabbyErrorMessage: String? = null,
    var isSelected: Boolean = false) : Parcelable {
    /**
     * The second string is read without !! because tabbyErrorMessage may be null, and writeString
     * also accepts null. The boolean comes back from an int where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rentalPaymentBrandValue)
        parcel.writeString(tabbyErrorMessage)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodItemView> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodItemView {
            return PaymentMethodItemView(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodItemView?> {
            return arrayOfNulls(size)
        }
    }
}
