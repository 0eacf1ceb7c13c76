/*
 * Pairs a numeric id with its reason text and passes both through a Parcel. The write and read
 * methods both handle id first and then body.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

data class CancelReasonView(
    val id:Int,
    val body:String
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelReasonView> {
        override fun createFromParcel(parcel: Parcel): CancelReasonView {
            // The !! asserts the body string is present, which holds because writeToParcel always
            // writes a non-null String.
            return CancelReasonView(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelReasonView?> {
            return arrayOfNulls(size)
        }
    }
}
