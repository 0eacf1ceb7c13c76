/*
 * Carries one rental extension request's display data, such as status, day count, price text,
 * payment options and permissions, between Android components as a Parcelable. writeToParcel
 * writes every property in a fixed order, and the Parcel constructor reads them back in that same
 * order, passing them positionally to the primary constructor. Booleans travel as ints 1 or 0.
 * Nullable doubles and nested objects get a presence int first, and the payment list is written as
 * its size followed by its items. The nested PaymentDetails uses the same scheme for its brand and
 * wallet flag.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.zentavo.customer.features.car.screens.details.PaymentBrand

/**
 * isExpanded and paymentDetails are var, so they can change after creation, and writeToParcel
 * stores whatever values they hold at that moment; paymentDetails defaults to a PaymentDetails
 * with Mada and withWallet false, not to null.
 */
data class ExtensionRequestView(
    val id: String?,
    val statusHeader: String?,
    val statusValue: String?,
    val requestNo: String,
    val requestNumber: String,
    var isExpanded: Boolean,
    val extensionDate: String?,
    val extensionDays: Double?,
    val extensionDaysFormatted: String,
    val paymentMethod: String,
    val paymentStatus: String?,
    val showPaymentStatus: Boolean,
    val totalRemainingPrice: Double?,
    val totalRemainingPriceFormatted: String,
    val paymentColorResId: Int,
    val isPayable: Boolean,
    val paymentMethodList: List<PaymentItemView>,
    val canCancel: Boolean,
    val canEdit: Boolean,
    var paymentDetails: PaymentDetails? = PaymentDetails(),
    val extensionPriceDetails: RentalExtensionDetailsItem? = null
) : Parcelable {

    /**
     * Every read must match writeToParcel's order and encoding, because reordering one side shifts
     * all later reads; the non-null strings are read with !!, so a null in those slots throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        mutableListOf<PaymentItemView>().apply {
            // The size written first tells how many PaymentItemView reads follow; an empty list
            // writes 0 and reads back as an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(PaymentItemView.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RentalExtensionDetailsItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(statusHeader)
        parcel.writeString(statusValue)
        parcel.writeString(requestNo)
        parcel.writeString(requestNumber)
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeString(extensionDate)
        // Presence flag 0 means null with no double following, and 1 means a double follows; for
        // example extensionDays 3.0 writes 1 then 3.0, while null writes only 0.
        if (extensionDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(extensionDays)
        }
        parcel.writeString(extensionDaysFormatted)
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentStatus)
        parcel.writeInt(if (showPaymentStatus) 1 else 0)
        if (totalRemainingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalRemainingPrice)
        }
        parcel.writeString(totalRemainingPriceFormatted)
        parcel.writeInt(paymentColorResId)
        parcel.writeInt(if (isPayable) 1 else 0)
        parcel.writeInt(paymentMethodList.size)
        paymentMethodList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (canCancel) 1 else 0)
        parcel.writeInt(if (canEdit) 1 else 0)
        // Copied into a local because the property is var, which lets Kotlin smart-cast it to
        // non-null for the writeToParcel call below.
        val paymentDetails = this.paymentDetails
        if (paymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentDetails.writeToParcel(parcel, flags)
        }
        if (extensionPriceDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extensionPriceDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Both fields are nullable and carry the same 0/1 presence prefix; the brand travels as its
     * enum name and is rebuilt with valueOf, so renaming a PaymentBrand constant makes previously
     * written parcels throw IllegalArgumentException on read.
     */
    data class PaymentDetails(
        var paymentBrand: PaymentBrand? = PaymentBrand.Mada,
        var withWallet: Boolean? = false
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PaymentBrand.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val paymentBrand = this.paymentBrand
            if (paymentBrand == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(paymentBrand.name)
            }
            val withWallet = this.withWallet
            if (withWallet == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (withWallet) 1 else 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PaymentDetails> {
            override fun createFromParcel(parcel: Parcel): PaymentDetails {
                return PaymentDetails(parcel)
            }

            override fun newArray(size: Int): Array<PaymentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android's Parcelable needs this CREATOR to rebuild instances; newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ExtensionRequestView> {
        override fun createFromParcel(parcel: Parcel): ExtensionRequestView {
            return ExtensionRequestView(parcel)
        }

        override fun newArray(size: Int): Array<ExtensionRequestView?> {
            return arrayOfNulls(size)
        }
    }
}
