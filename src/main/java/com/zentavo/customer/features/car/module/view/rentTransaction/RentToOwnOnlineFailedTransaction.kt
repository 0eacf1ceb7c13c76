/*
 * Models the failed rent-to-own online payment screen as a Parcelable. Unlike the other result
 * screens, it shows two buttons by default: pay now, mapped to PayNow, and see rental details,
 * mapped to NavigateToRentalDetails. The constructor forwards its resource ids to
 * RentTransactionView. Only the six constructor values go into the parcel, and CREATOR rebuilds
 * the object by calling the constructor again, so both sides must keep one field order.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable

import com.zentavo.customer.R

/**
 * If a caller sets isAction2ButtonVisible to false, the parent gets null text but still receives
 * NavigateToRentalDetails as the second action.
 */
class RentToOwnOnlineFailedTransaction(
    override val iconResId: Int = R.drawable.ic_failed_transaction,
    override val titleResId: Int = R.string.rent_to_own_failed_payment_error_title,
    override val descriptionResId: Int = R.string.rent_to_own_failed_payment_error_description,
    val action1ButtonTextResId: Int = R.string.pay_now,
    val action2ButtonTextResId: Int? = R.string.see_rental_details,
    val isAction2ButtonVisible: Boolean = true
) : RentTransactionView(
    iconResId,
    titleResId,
    descriptionResId,
    action1ButtonTextResId,
    action2ButtonTextResId.takeIf { isAction2ButtonVisible },
    TransactionAction.PayNow, TransactionAction.NavigateToRentalDetails
) {

    // With the defaults this writes seven ints, since the flag 1 is followed by the
    // see_rental_details id.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconResId)
        parcel.writeInt(titleResId)
        parcel.writeInt(descriptionResId)
        parcel.writeInt(action1ButtonTextResId)
        // Nullable value is written as a presence flag followed by the value
        val textResId = action2ButtonTextResId
        if (textResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textResId)
        }
        parcel.writeInt(if (isAction2ButtonVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RentToOwnOnlineFailedTransaction> {
        override fun createFromParcel(parcel: Parcel): RentToOwnOnlineFailedTransaction {
            // The conditional reads the presence flag before the optional id, so a 0 flag leaves
            // the next int for the visibility flag.
            return RentToOwnOnlineFailedTransaction(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RentToOwnOnlineFailedTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
