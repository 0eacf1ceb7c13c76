/*
 * Describes the result screen for a normal booking whose online payment failed. It offers PayNow
 * as the first action and passes null for the second. The defaults use a failure icon, a not-paid
 * title and a pay-now button, with no second button text and the button hidden. takeIf forwards
 * the second text to RentTransactionView only when isAction2ButtonVisible is true. Parcel round
 * trips go through writeToParcel and the Parcel constructor, which CREATOR calls, and both use the
 * same field order.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zentavo.customer.R

/**
 * Represents a status of normal booking is failed
 * with pay online
 */
class OnlineFailedNormalTransaction(@DrawableRes override val iconResId: Int = R.drawable.ic_failed_transaction,
                                    @StringRes override val titleResId: Int = R.string.not_paid,
                                    @StringRes override val descriptionResId: Int = R.string.failed_normal_transaction_description,
                                    @StringRes val action1ButtonTextResId: Int = R.string.pay_now,
                                    @StringRes val action2ButtonTextResId: Int?= null,
                                    val isAction2ButtonVisible: Boolean= false
) : Parcelable, RentTransactionView(iconResId, titleResId, descriptionResId, action1ButtonTextResId, action2ButtonTextResId.takeIf { isAction2ButtonVisible }, TransactionAction.PayNow, null) {
    // Reads the four IDs, then a flag; when the flag is nonzero, the next int is the second text
    // ID. The final int becomes isAction2ButtonVisible.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if(parcel.readInt()!= 0) parcel.readInt() else null,
        parcel.readInt() != 0)

    // For example, with action2ButtonTextResId set and the button hidden, the ints written are the
    // four IDs, then 1, the text ID, and 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconResId)
        parcel.writeInt(titleResId)
        parcel.writeInt(descriptionResId)
        parcel.writeInt(action1ButtonTextResId)
        // Presence flag followed by the value when the second action text is set
        val action2ButtonTextResId = this.action2ButtonTextResId
        if (action2ButtonTextResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(action2ButtonTextResId)
        }
        parcel.writeInt(if (isAction2ButtonVisible) 1 else 0)
    }

    // createFromParcel delegates to the Parcel constructor; newArray allocates an array of nulls
    // of the given size.
    companion object CREATOR : Parcelable.Creator<OnlineFailedNormalTransaction> {
        override fun createFromParcel(parcel: Parcel): OnlineFailedNormalTransaction {
            return OnlineFailedNormalTransaction(parcel)
        }

        override fun newArray(size: Int): Array<OnlineFailedNormalTransaction?> {
            return arrayOfNulls(size)
        }
    }

}
