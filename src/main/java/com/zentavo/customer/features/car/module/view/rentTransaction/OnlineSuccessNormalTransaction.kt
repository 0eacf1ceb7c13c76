/*
 * Models the result screen for a normally completed online payment as a Parcelable. It matches
 * OnlineSuccessAPITransaction except for its default title and description ids. The constructor
 * hands the resource ids to RentTransactionView with NavigateToRentalDetails as the only action.
 * Parceling stores just the six constructor values, and createFromParcel rebuilds the object by
 * calling the constructor, so the field order in both directions must stay identical.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable

import com.zentavo.customer.R

/**
 * When isAction2ButtonVisible is false, takeIf turns the second button text into null for the
 * parent; the raw value is still kept and written.
 */
class OnlineSuccessNormalTransaction(
    override val iconResId: Int = R.drawable.ic_success_transaction,
    override val titleResId: Int = R.string.payment_completed_successfully,
    override val descriptionResId: Int = R.string.success_normal_transaction_description,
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

    companion object CREATOR : Parcelable.Creator<OnlineSuccessNormalTransaction> {
        override fun createFromParcel(parcel: Parcel): OnlineSuccessNormalTransaction {
            // Each readInt consumes the next value, so the order must mirror writeToParcel
            // exactly; a 0 flag leaves out the optional id read.
            return OnlineSuccessNormalTransaction(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OnlineSuccessNormalTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
