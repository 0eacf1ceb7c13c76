/*
 * Holds the icon, title, description and up to two button labels with their actions for a rent
 * transaction screen, and makes them Parcelable. writeToParcel writes each nullable field as a 0/1
 * presence flag and writes the value only when the flag is 1. createFromParcel reads flags and
 * values back in the same seven-field order.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

open class RentTransactionView(
    @DrawableRes
    open val iconResId: Int?,
    open val titleResId: Int?,
    open val descriptionResId: Int?,
    val button1TextResId: Int? = null,
    val button2TextResId: Int? = null,
    val button1Action: TransactionAction? = null,
    val button2Action: TransactionAction? = null,
): Parcelable {
    /**
     * Set after construction and never written to the parcel, so an instance rebuilt by
     * createFromParcel always has it null.
     */
    var errorMessage: String? = null

    // each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (iconResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // These three properties are open and may be overridden, so the compiler cannot
            // smart-cast them and needs !!. The final button fields below need no !!.
            parcel.writeInt(iconResId!!)
        }
        if (titleResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleResId!!)
        }
        if (descriptionResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionResId!!)
        }
        if (button1TextResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(button1TextResId)
        }
        if (button2TextResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(button2TextResId)
        }
        if (button1Action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Actions are sent by enum name: PayNow is written as "PayNow" and restored with
            // valueOf, which throws if no constant has that name.
            parcel.writeString(button1Action.name)
        }
        if (button2Action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(button2Action.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentTransactionView> {
        override fun createFromParcel(parcel: Parcel): RentTransactionView {
            // Each argument reads its flag first and reads the value only when the flag is not 0.
            // For example, the stream 0, 1, 5 gives a null iconResId and a titleResId of 5.
            return RentTransactionView(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else TransactionAction.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TransactionAction.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RentTransactionView?> {
            return arrayOfNulls(size)
        }
    }

}
