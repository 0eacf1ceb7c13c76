/*
 * Describes the result screen shown once a rental extension request is confirmed. Its resource IDs
 * go to RentTransactionView with NavigateToRentalDetails as the first action and null as the
 * second. By default the second button has no text and is hidden. Because of takeIf, the base
 * class gets null whenever isAction2ButtonVisible is false, even if a text ID is set.
 * writeToParcel flattens an instance into a Parcel, and the Parcel constructor rebuilds it through
 * CREATOR; both must keep the same field order.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zentavo.customer.R

/**
 * Represents a status of rental extension is confirmed the request from the customer
 */
class ExtensionConfirmedRentalTransaction(@DrawableRes override val iconResId: Int = R.drawable.ic_rental_extension_confirmed,
                                          @StringRes override val titleResId: Int = R.string.extension_request_has_been_confirmed,
                                          @StringRes override val descriptionResId: Int = R.string.extension_confirmed_description,
                                          @StringRes val action1ButtonTextResId: Int = R.string.see_rental_details,
                                          @StringRes val action2ButtonTextResId: Int?= null,
                                          val isAction2ButtonVisible: Boolean= false
) : Parcelable, RentTransactionView(iconResId, titleResId, descriptionResId, action1ButtonTextResId, action2ButtonTextResId.takeIf { isAction2ButtonVisible }, TransactionAction.NavigateToRentalDetails, null) {
    // Mirrors writeToParcel field for field. Adding or reordering a field on only one side shifts
    // every later read and mixes up the resource IDs.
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
        // With the defaults, six ints are written: the four IDs, flag 0 with no value after it,
        // and 0 for hidden.
        parcel.writeInt(if (isAction2ButtonVisible) 1 else 0)
    }

    // Android looks up this CREATOR field to rebuild instances from a Parcel; createFromParcel
    // delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<ExtensionConfirmedRentalTransaction> {
        override fun createFromParcel(parcel: Parcel): ExtensionConfirmedRentalTransaction {
            return ExtensionConfirmedRentalTransaction(parcel)
        }

        override fun newArray(size: Int): Array<ExtensionConfirmedRentalTransaction?> {
            return arrayOfNulls(size)
        }
    }

}
