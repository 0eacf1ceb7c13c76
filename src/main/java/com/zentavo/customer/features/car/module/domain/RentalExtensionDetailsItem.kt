/*
 * Holds the figures for a rental extension (days, daily price, totals and wallet amount) plus an
 * optional error text, and makes them Parcelable. The six Double fields share one null scheme: an
 * int 0 for null, or 1 followed by the double. The string goes last through writeString, which
 * also accepts null. The constructor reads fields in the same order writeToParcel writes them.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so callers can name just the figures they have.
 */
data class RentalExtensionDetailsItem(
    val extensionDays: Double? = null, val pricePerDay: Double? = null,
    val totalBookingPrice: Double? = null, val totalAmountDue: Double? = null,
    val totalRemainingPrice: Double? = null,
    val walletAmount: Double? = null,
    val tabbyErrorMessage: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }, parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: extensionDays = 3.0 writes int 1 then 3.0, while null writes only int 0, so the
        // reader skips readDouble for that field.
        if (extensionDays == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(extensionDays)
        }
        if (pricePerDay == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(pricePerDay)
        }
        if (totalBookingPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(totalBookingPrice)
        }
        if (totalAmountDue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmountDue)
        }
        if (totalRemainingPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(totalRemainingPrice)
        }
        if (walletAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(walletAmount)
        }
        // Written last to match the final readString in the constructor.
        parcel.writeString(tabbyErrorMessage)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalExtensionDetailsItem> {
        override fun createFromParcel(parcel: Parcel): RentalExtensionDetailsItem {
            return RentalExtensionDetailsItem(parcel)
        }

        override fun newArray(size: Int): Array<RentalExtensionDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
