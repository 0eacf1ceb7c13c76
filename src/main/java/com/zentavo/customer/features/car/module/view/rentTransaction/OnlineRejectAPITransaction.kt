/*
 * Models the result screen for a rejected online API payment as a Parcelable. Its icon, title,
 * description and single button text default to resource ids. The constructor forwards them to
 * RentTransactionView with NavigateToHome as the first action and null as the second. Only the six
 * constructor values are parceled, and createFromParcel rebuilds the object by calling the
 * constructor, so writer and reader must keep the same order.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable

import com.zentavo.customer.R

/**
 * With isAction2ButtonVisible false and an id of 5, the parent receives null, yet this field keeps
 * 5 and is still parceled.
 */
class OnlineRejectAPITransaction(
    override val iconResId: Int = R.drawable.ic_rejected_payment,
    override val titleResId: Int = R.string.unsuccessful_payment,
    override val descriptionResId: Int = R.string.rejected_api_transaction_description,
    val action1ButtonTextResId: Int = R.string.okey,
    val action2ButtonTextResId: Int? = null,
    val isAction2ButtonVisible: Boolean = false
) : RentTransactionView(
    iconResId,
    titleResId,
    descriptionResId,
    action1ButtonTextResId,
    action2ButtonTextResId.takeIf { isAction2ButtonVisible },
    TransactionAction.NavigateToHome, null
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

    companion object CREATOR : Parcelable.Creator<OnlineRejectAPITransaction> {
        override fun createFromParcel(parcel: Parcel): OnlineRejectAPITransaction {
            // Arguments are evaluated left to right, so a presence flag of 0 skips the optional
            // read and keeps the final read on the visibility flag.
            return OnlineRejectAPITransaction(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OnlineRejectAPITransaction?> {
            return arrayOfNulls(size)
        }
    }
}
