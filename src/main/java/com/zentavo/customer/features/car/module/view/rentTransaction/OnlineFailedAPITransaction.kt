/*
 * Describes the result screen for a booking whose online payment failed on the API side. It offers
 * PayNow as the first action and passes null for the second. Its resource IDs default to a failure
 * icon, a not-paid title and a pay-now button, with the second button empty and hidden. takeIf
 * gives the base class null for the second text unless it is visible. writeToParcel and the Parcel
 * constructor serialise the six fields in one fixed order so that CREATOR can restore an instance.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zentavo.customer.R

/**
 * Represents a status of a booking whose online payment failed
 * on the API side
 */
class OnlineFailedAPITransaction(@DrawableRes override val iconResId: Int = R.drawable.ic_failed_transaction,
                                 @StringRes override val titleResId: Int = R.string.not_paid,
                                 @StringRes override val descriptionResId: Int = R.string.failed_api_transaction_description,
                                 @StringRes val action1ButtonTextResId: Int = R.string.pay_now,
                                 @StringRes val action2ButtonTextResId: Int?= null,
                                 val isAction2ButtonVisible: Boolean= false
) : Parcelable, RentTransactionView(iconResId, titleResId, descriptionResId, action1ButtonTextResId, action2ButtonTextResId.takeIf { isAction2ButtonVisible }, TransactionAction.PayNow, null) {
    // The fifth argument consumes one int when the flag is 0, or two when it is nonzero, before
    // the final visibility flag is read.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if(parcel.readInt()!= 0) parcel.readInt() else null,
        parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconResId)
        parcel.writeInt(titleResId)
        parcel.writeInt(descriptionResId)
        parcel.writeInt(action1ButtonTextResId)
        // Presence flag followed by the value when the second action text is set
        val action2ButtonTextResId = this.action2ButtonTextResId
        // A null second text is written as a single 0, so the reader skips straight to the
        // visibility flag.
        if (action2ButtonTextResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(action2ButtonTextResId)
        }
        parcel.writeInt(if (isAction2ButtonVisible) 1 else 0)
    }

    // Android looks up this CREATOR field to rebuild instances; it simply forwards to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<OnlineFailedAPITransaction> {
        override fun createFromParcel(parcel: Parcel): OnlineFailedAPITransaction {
            return OnlineFailedAPITransaction(parcel)
        }

        override fun newArray(size: Int): Array<OnlineFailedAPITransaction?> {
            return arrayOfNulls(size)
        }
    }

}
