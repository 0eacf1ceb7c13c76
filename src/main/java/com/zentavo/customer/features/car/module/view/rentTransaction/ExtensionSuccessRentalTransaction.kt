/*
 * Describes the result screen shown after a rental extension request has been sent. Its resource
 * IDs go to RentTransactionView with NavigateToRentalDetails as the first action and no second
 * action. The second button text defaults to null and the button to hidden. takeIf hands the base
 * class null unless isAction2ButtonVisible is true. The Parcel constructor reads back what
 * writeToParcel writes, in the same sequence, so an instance can cross component boundaries via
 * CREATOR.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zentavo.customer.R

/**
 * Represents a status of rental extension request has been sent successfully
 */
class ExtensionSuccessRentalTransaction(@DrawableRes override val iconResId: Int = R.drawable.ic_rental_extension_success,
                                        @StringRes override val titleResId: Int = R.string.extension_request_has_been_sent,
                                        @StringRes override val descriptionResId: Int = R.string.extension_success_request_description,
                                        @StringRes val action1ButtonTextResId: Int = R.string.see_rental_details,
                                        @StringRes val action2ButtonTextResId: Int?= null,
                                        val isAction2ButtonVisible: Boolean= false
) : Parcelable, RentTransactionView(iconResId, titleResId, descriptionResId, action1ButtonTextResId, action2ButtonTextResId.takeIf { isAction2ButtonVisible }, TransactionAction.NavigateToRentalDetails, null) {
    // A text ID written together with visibility 0 is read back intact. It survives the round trip
    // even though the base class receives null for it.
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
        // The visibility flag is the last int written, so it must also be the last one read in the
        // Parcel constructor.
        parcel.writeInt(if (isAction2ButtonVisible) 1 else 0)
    }

    // createFromParcel hands the Parcel to the secondary constructor; newArray only allocates a
    // null-filled array of the requested size.
    companion object CREATOR : Parcelable.Creator<ExtensionSuccessRentalTransaction> {
        override fun createFromParcel(parcel: Parcel): ExtensionSuccessRentalTransaction {
            return ExtensionSuccessRentalTransaction(parcel)
        }

        override fun newArray(size: Int): Array<ExtensionSuccessRentalTransaction?> {
            return arrayOfNulls(size)
        }
    }

}
