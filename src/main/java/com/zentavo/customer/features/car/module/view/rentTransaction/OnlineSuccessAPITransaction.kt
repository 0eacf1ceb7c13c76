/*
 * Models the result screen for a payment received through the online API as a Parcelable. Icon,
 * title, description and one button text default to resource ids. The constructor passes them to
 * RentTransactionView with NavigateToRentalDetails first and no second action. The parcel holds
 * just the six constructor values, and CREATOR rebuilds the object through the same constructor,
 * so the write and read sequences must line up.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable

import com.zentavo.customer.R

/**
 * The second button text reaches the parent only while isAction2ButtonVisible is true; otherwise
 * null is passed even if an id was given.
 */
class OnlineSuccessAPITransaction(
    override val iconResId: Int = R.drawable.ic_success_transaction,
    override val titleResId: Int = R.string.payment_has_been_received,
    override val descriptionResId: Int = R.string.success_api_transaction_description,
    val action1ButtonTextResId: Int = R.string.see_rental_details,
    val action2ButtonTextResId: Int? = null,
    val isAction2ButtonVisible: Boolean = false
) : RentTransactionView(
    iconResId,
    titleResId,
    descriptionResId,
    action1ButtonTextResId,
    action2ButtonTextResId.takeIf { isAction2ButtonVisible },
    TransactionAction.NavigateToRentalDetails, null
) {

    // Layout is four ints, a presence flag, the optional id, then the visibility flag: six ints
    // for the default null, seven when an id is set.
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

    companion object CREATOR : Parcelable.Creator<OnlineSuccessAPITransaction> {
        override fun createFromParcel(parcel: Parcel): OnlineSuccessAPITransaction {
            return OnlineSuccessAPITransaction(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OnlineSuccessAPITransaction?> {
            return arrayOfNulls(size)
        }
    }
}
