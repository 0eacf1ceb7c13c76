/*
 * RentalItemView carries one rental booking's car, branch, pricing, delivery, extension, wallet,
 * installment and payment details, and can be passed through an Android Parcel by hand-written
 * code. writeToParcel writes every property in declaration order, and the Parcel constructor reads
 * them back in exactly that order, so the two must stay aligned position by position. Non-null
 * strings and primitives are written bare, and booleans become the ints 1 or 0. Nullable
 * primitives and nested objects are preceded by an int flag, 0 for null and 1 for present, and
 * lists also write a size after the flag. Nested views, Installment and PaymentOrder are written
 * through their own writeToParcel and read back through their own CREATOR.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.PaymentOrder

/**
 * All properties are val except unlimitedExtraServiceView, which is var, so that field can be
 * reassigned on an existing instance. Because this is a data class, equals, hashCode and copy
 * cover all of these constructor properties, including the lists and nested objects.
 */
data class RentalItemView(
    val allyCompanyId: String,
    val arAllyName: String,
    val dropOffBranchId: String?,
    val carId: String,
    val carImage: String?,
    val dropOffCityId: String?,
    val dropOffCityName: String?,
    val dropOffDate: String?,
    val dropOffTime: String?,
    val enAllyName: String,
    val id: String,
    val makeName: String,
    val modelName: String,
    val numberOfDays: Int,
    val paymentMethod: String,
    val paymentStatus: Boolean,
    val payable: Boolean,
    val pickUpCityId: String,
    val pickUpCityName: String,
    val pickUpDate: String,
    val pickUpTime: String,
    val priceBeforeInsurance: String,
    val pricePerDay: String,
    val taxValue: String,
    val totalBookingPrice: Double,
    val totalInsurancePrice: String,
    val userId: String,
    val valueAddedTaxPercentage: String,
    val versionName: String?,
    val year: String,
    val status: String,
    val subStatus: String?,
    val allyRentalRate: String?,
    val bookingNo: String?,
    val addsPrice: String?,
    val allyRate: String?,
    val cancelledReason: String?,
    val dailyPrice: String?,
    val deliverAddress: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val deliverType: String?,
    val deliveryPrice: String?,
    val totalDeliveryPrice: String?,
    val handoverPrice: String,
    val handoverAnotherCity: Boolean?,
    val discountPercentage: String?,
    val discountType: String?,
    val discountValue: Double?,
    val insuranceId: String?,
    val insuranceIncluded: Boolean?,
    val invoicePic: String?,
    val newGrandTotal: String?,
    val priceBeforeDiscount: String?,
    val priceBeforeTax: String?,
    val statusLocalized: String?,
    val subStatusLocalized: String?,
    val suggestedPrice: String?,
    val allyExtraServiceItemList: List<AllyExtraServiceItemView>?,
    val branchExtraServiceItemList: List<BranchExtraServiceItemView>?,
    var unlimitedExtraServiceView: UnlimitedExtraServiceView?,
    val isIntegratedRental: Boolean,
    val rentalIntegrationStatus: String?,
    val paymentStatusCode: String?,
    val paymentStatusMessage: String?,
    val couponTitle: String?,
    val couponDiscount: String?,
    val isExtendable: Boolean,
    val rentalDateExtensionRequestList: List<ExtensionRequestView>?,
    val rentalExtensionRequestHeader: ExtensionRequestView?,
    val walletAmount: Double?,
    val withWallet: Boolean?,
    val isInstallmentsAvailable: Boolean?,
    val closingReason: String?,
    val isRentToOwn: Boolean?,
    val installments: List<Installment>?,
    val installmentsTotalRemainingDueAmount: Double?,
    val installmentsTotalWalletPaidAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val totalAmountDue: Double?,
    val loyaltyEarningValue: String?,
    val paymentOrder: PaymentOrder?
):Parcelable{
    // Each argument here consumes the Parcel in the same order writeToParcel produced it, and its
    // position must match the primary constructor's parameter order. A new property therefore
    // needs a matching read and write at the same index in both places. Reads ending in !! are for
    // non-null String properties, so a Parcel carrying null at one of those positions throws
    // NullPointerException here. Nullable strings are read without a flag because readString
    // already returns null for a null written by writeString.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            mutableListOf<AllyExtraServiceItemView>().apply {
                // The count is read only after the presence flag was nonzero, so the ints arrive
                // as flag then size. For example 1, 2 reads two AllyExtraServiceItemView records,
                // while 1, 0 yields an empty list rather than null.
                repeat(parcel.readInt()){
                    add(AllyExtraServiceItemView.CREATOR.createFromParcel(parcel))
                }
            },
        if (parcel.readInt() == 0)
            null
        else
            mutableListOf<BranchExtraServiceItemView>().apply {
                // This uses the same flag, size and items layout as the ally list, but reads
                // BranchExtraServiceItemView records.
                repeat(parcel.readInt()){
                    add(BranchExtraServiceItemView.CREATOR.createFromParcel(parcel))
                }
            },
        if (parcel.readInt() == 0)
            null
        else
            UnlimitedExtraServiceView.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0)
            null
        else
            mutableListOf<ExtensionRequestView>().apply {
                // The size read here is followed by that many ExtensionRequestView records. The
                // single header read just after uses the same CREATOR but has no size.
                repeat(parcel.readInt()){
                    add(ExtensionRequestView.CREATOR.createFromParcel(parcel))
                }
            },
        if (parcel.readInt() == 0)
            null
        else
            ExtensionRequestView.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt() != 0,
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt() != 0,
        if (parcel.readInt() == 0)
            null
        else
            mutableListOf<Installment>().apply {
                // Installment records come from Installment.CREATOR, so their inner layout is set
                // by Installment's own writeToParcel.
                repeat(parcel.readInt()){
                    add(Installment.CREATOR.createFromParcel(parcel))
                }
            },
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            PaymentOrder.CREATOR.createFromParcel(parcel)
    )

    // The flags argument is passed unchanged to every nested writeToParcel call. Any reordering
    // here corrupts every field read after the change point, because the Parcel format holds no
    // field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allyCompanyId)
        parcel.writeString(arAllyName)
        parcel.writeString(dropOffBranchId)
        parcel.writeString(carId)
        parcel.writeString(carImage)
        parcel.writeString(dropOffCityId)
        parcel.writeString(dropOffCityName)
        parcel.writeString(dropOffDate)
        parcel.writeString(dropOffTime)
        parcel.writeString(enAllyName)
        parcel.writeString(id)
        parcel.writeString(makeName)
        parcel.writeString(modelName)
        parcel.writeInt(numberOfDays)
        parcel.writeString(paymentMethod)
        // Non-null booleans take one int each, and the reader turns them back with != 0, so any
        // nonzero value would read as true.
        parcel.writeInt(if (paymentStatus) 1 else 0)
        parcel.writeInt(if (payable) 1 else 0)
        parcel.writeString(pickUpCityId)
        parcel.writeString(pickUpCityName)
        parcel.writeString(pickUpDate)
        parcel.writeString(pickUpTime)
        parcel.writeString(priceBeforeInsurance)
        parcel.writeString(pricePerDay)
        parcel.writeString(taxValue)
        // totalBookingPrice is non-null, so it is written as a raw double with no presence flag,
        // which matches the reader's plain readDouble.
        parcel.writeDouble(totalBookingPrice)
        parcel.writeString(totalInsurancePrice)
        parcel.writeString(userId)
        parcel.writeString(valueAddedTaxPercentage)
        parcel.writeString(versionName)
        parcel.writeString(year)
        parcel.writeString(status)
        parcel.writeString(subStatus)
        parcel.writeString(allyRentalRate)
        parcel.writeString(bookingNo)
        parcel.writeString(addsPrice)
        parcel.writeString(allyRate)
        parcel.writeString(cancelledReason)
        parcel.writeString(dailyPrice)
        parcel.writeString(deliverAddress)
        // A null nullable double writes only the 0 flag. For example, a null deliverLat produces
        // just 0, and the reader sees 0 and skips readDouble, leaving the next value for
        // deliverLng's flag.
        if (deliverLat == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deliverLat)
        }
        if (deliverLng == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deliverLng)
        }
        parcel.writeString(deliverType)
        parcel.writeString(deliveryPrice)
        parcel.writeString(totalDeliveryPrice)
        parcel.writeString(handoverPrice)
        // A nullable boolean needs two ints: false is written as 1, 0, true as 1, 1, and null as a
        // lone 0. This preserves the three states a single int could not separate.
        if (handoverAnotherCity == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (handoverAnotherCity) 1 else 0)
        }
        parcel.writeString(discountPercentage)
        parcel.writeString(discountType)
        if (discountValue == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountValue)
        }
        parcel.writeString(insuranceId)
        if (insuranceIncluded == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (insuranceIncluded) 1 else 0)
        }
        parcel.writeString(invoicePic)
        parcel.writeString(newGrandTotal)
        parcel.writeString(priceBeforeDiscount)
        parcel.writeString(priceBeforeTax)
        parcel.writeString(statusLocalized)
        parcel.writeString(subStatusLocalized)
        parcel.writeString(suggestedPrice)
        // Lists are laid out as a flag, then the element count, then each element's own fields
        // back to back. The reader relies on that count to know where the list ends and the next
        // property begins.
        if (allyExtraServiceItemList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allyExtraServiceItemList.size)
            allyExtraServiceItemList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if (branchExtraServiceItemList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branchExtraServiceItemList.size)
            branchExtraServiceItemList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // unlimitedExtraServiceView is a var, so Kotlin cannot smart-cast it after the null check.
        // That is why the call below uses !!, while the val properties like
        // rentalExtensionRequestHeader do not need it.
        if (unlimitedExtraServiceView == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unlimitedExtraServiceView!!.writeToParcel(parcel,flags)
        }
        // isIntegratedRental is written here, right after the extension-service block and before
        // the group of nullable strings, matching the reader's order.
        parcel.writeInt(if (isIntegratedRental) 1 else 0)
        parcel.writeString(rentalIntegrationStatus)
        parcel.writeString(paymentStatusCode)
        parcel.writeString(paymentStatusMessage)
        parcel.writeString(couponTitle)
        parcel.writeString(couponDiscount)
        // isExtendable is non-null, so it takes one bare int before the extension request list's
        // flag.
        parcel.writeInt(if (isExtendable) 1 else 0)
        if (rentalDateExtensionRequestList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rentalDateExtensionRequestList.size)
            rentalDateExtensionRequestList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // A single nested object gets a flag and then its own fields, with no size, because
        // exactly one record follows when present.
        if (rentalExtensionRequestHeader == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rentalExtensionRequestHeader.writeToParcel(parcel,flags)
        }
        if (walletAmount == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(walletAmount)
        }
        if (withWallet == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withWallet) 1 else 0)
        }
        if (isInstallmentsAvailable == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInstallmentsAvailable) 1 else 0)
        }
        // closingReason sits between the isInstallmentsAvailable and isRentToOwn flagged booleans,
        // and the reader expects it at that exact spot.
        parcel.writeString(closingReason)

        if (isRentToOwn == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRentToOwn) 1 else 0)
        }

        // Each Installment writes itself using the same flags, and reading depends on
        // Installment's CREATOR consuming exactly what this call writes.
        if (installments == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installments.size)
            installments.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // These four nullable amounts each take a flag plus a double when present, in the order
        // remaining due, installment wallet paid, total wallet paid, then total due.
        if (installmentsTotalRemainingDueAmount == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(installmentsTotalRemainingDueAmount)
        }
        if (installmentsTotalWalletPaidAmount == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(installmentsTotalWalletPaidAmount)
        }
        if (totalWalletPaidAmount == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalWalletPaidAmount)
        }
        if (totalAmountDue == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmountDue)
        }
        // loyaltyEarningValue is a nullable string, so writeString handles null itself without a
        // separate flag.
        parcel.writeString(loyaltyEarningValue)
        // paymentOrder is the last value written and maps to the constructor's final argument
        // read. New properties appended after it must be added after this block and after the
        // matching read.
        if (paymentOrder == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentOrder.writeToParcel(parcel,flags)
        }
    }

    // Returning 0 reports that no special contents such as file descriptors are among the written
    // values.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class a static CREATOR field, which is the field
    // Android's Parcelable reading looks up.
    companion object CREATOR : Parcelable.Creator<RentalItemView> {
        override fun createFromParcel(parcel: Parcel): RentalItemView {
            return RentalItemView(parcel)
        }

        /**
         * The array starts filled with nulls and is sized by the caller, which fills the entries
         * after creating it.
         */
        override fun newArray(size: Int): Array<RentalItemView?> {
            return arrayOfNulls(size)
        }
    }
}
