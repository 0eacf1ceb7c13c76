/*
 * Describes the result screen for a booking paid in cash. It holds resource IDs for the icon,
 * title, description and two button texts, and passes them to RentTransactionView with
 * NavigateToRentalDetails and NavigateToHome as the two actions. The second text reaches the base
 * class only while isAction2ButtonVisible is true; otherwise takeIf passes null. writeToParcel
 * flattens the state into a Parcel, and the Parcel constructor, called through CREATOR, reads it
 * back in the same order.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zentavo.customer.R

/**
 * Represents a status of normal booking is done successfully
 * with pay by cash
 */
class CashNormalTransaction(@DrawableRes override val iconResId: Int = R.drawable.ic_rental_success,
                            @StringRes override val titleResId: Int = R.string.rent_success_title,
                            @StringRes override val descriptionResId: Int = R.string.rent_success_message,
                            @StringRes val action1ButtonTextResId: Int = R.string.see_rental_details,
                            @StringRes val action2ButtonTextResId: Int?= R.string.rent_success_action_back,
                            val isAction2ButtonVisible: Boolean= true
) : Parcelable, RentTransactionView(iconResId, titleResId, descriptionResId, action1ButtonTextResId, action2ButtonTextResId.takeIf { isAction2ButtonVisible }, TransactionAction.NavigateToRentalDetails, TransactionAction.NavigateToHome) {
    // Reads ints in exactly the order writeToParcel wrote them. Kotlin evaluates arguments left to
    // right, so the presence flag is read before the optional second text ID it guards.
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
        if (action2ButtonTextResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(action2ButtonTextResId)
        }
        // With the defaults, seven ints are written: the four IDs, flag 1, the second text ID, and
        // 1 for visible.
        parcel.writeInt(if (isAction2ButtonVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CashNormalTransaction> {
        override fun createFromParcel(parcel: Parcel): CashNormalTransaction {
            return CashNormalTransaction(parcel)
        }

        override fun newArray(size: Int): Array<CashNormalTransaction?> {
            return arrayOfNulls(size)
        }
    }

}
