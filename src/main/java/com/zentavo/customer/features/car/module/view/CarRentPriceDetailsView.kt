/*
 * Carries the price breakdown of a car rental booking as one Parcelable value, so it can travel in
 * an Android Parcel. The breakdown covers base and daily prices, delivery, discount and coupon,
 * insurance, tax, handover, extra services, wallet, installments, rental packages and extensions.
 * Serialization is hand-written: writeToParcel emits every property in declaration order, and the
 * private Parcel constructor reads them back in that same order, so the two must change together.
 * Nullable Int, Double, Boolean and list values are preceded by a 1 or 0 presence flag, while
 * strings rely on Parcel's own null handling.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.RentalPackage

/**
 * Most amounts are kept as strings, while wallet, installment and extension figures are Doubles.
 * The only non-null strings are deliveryType, dropOffCityName and handoverAnotherCityPrice, and
 * the Parcel constructor insists on them with !!. Default values here apply only to direct
 * construction, because the Parcel constructor passes every argument positionally.
 */
data class CarRentPriceDetailsView(
    val isDeliveryServiceEnabled: Boolean,
    val addsPrice: String? = null,
    val dailyPrice: String? = null,
    val deliveryPrice: String? = null,
    val deliveryType: String,
    val totalDeliveryPrice: String? = null,
    val discountPercentage: String? = null,
    val discountType: String? = null,
    val discountValue: String? = null,
    val insuranceIncluded: Boolean? = null,
    val insuranceValue: String? = null,
    val numberOfDays: Int? = null,
    val priceBeforeDiscount: String? = null,
    val priceBeforeInsurance: String? = null,
    val priceBeforeTax: String? = null,
    val pricePerDay: String? = null,
    val taxValue: String? = null,
    val handoverAnotherCity: Boolean = false,
    val dropOffCityName: String,
    val handoverAnotherCityPrice: String,
    val handoverInTheSameCityPrice: String? = null,
    val totalPrice: String? = null,
    val valueAddedTaxPercentage: String? = null,
    val extraServiceItemViewList: List<ExtraServiceItemView>? = null,
    val paymentStatusResId: Int? = null,
    val paymentStatusMessage: String? = null,
    val paymentStatusMessageResId: Int? = null,
    val couponTitle: String?,
    val couponPriceDiscount: String?,
    val showTaxMessage: Boolean =false,
    val couponErrorMessage: String?,
    val walletAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val totalAmountDue: Double?,
    val rentalPackages : List<RentalPackage>?,
    val installments : List<Installment>?,
    val totalInstallments : Int?,
    val totalCompletedInstallments : Int?,
    val installmentsTotalPaidAmount : Double?,
    val installmentsTotalRemainingDueAmount : Double?,

    val bookingNo: String?,
    val extensionsPriceBeforeDiscount: Double?,
    val extensionsCouponDiscount: Double?,
    val totalExtensionsDays: Int?,
    val totalExtensionsPrice: Double?,
    val isRequiredToPay: Boolean = true,
    val tabbyErrorMessage: String? = null,
) : Parcelable {
    // Reads one value per constructor parameter, strictly in parameter order, mirroring
    // writeToParcel. A nullable number starts with a flag int: if numberOfDays was written as 1
    // then 3, the result is 3, while a lone 0 yields null and nothing more is consumed. A new
    // property must be added at the matching position on both sides, or every later read shifts
    // onto the wrong bytes.
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<ExtraServiceItemView>().apply {
            // The count follows the presence flag, so an empty list written as flag 1 and count 0
            // comes back as an empty list, not null.
            repeat(parcel.readInt()) {
                // Items were written with writeParcelable, which stores the class name, so they
                // are read with readParcelable and this class's class loader; a null element read
                // back throws at the !!.
                add(parcel.readParcelable<ExtraServiceItemView>(CarRentPriceDetailsView::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else ArrayList<RentalPackage>().apply {
            repeat(parcel.readInt()) {
                // Rental packages were written by their own writeToParcel with no class name in
                // front, so they must be rebuilt by calling RentalPackage.CREATOR directly rather
                // than readParcelable.
                add(RentalPackage.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Installment>().apply {
            repeat(parcel.readInt()) {
                // Same direct form as rental packages, paired with Installment.writeToParcel on
                // the write side.
                add(Installment.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString(),
    )

    // Writes each property in declaration order. Booleans become 1 or 0 and strings go through
    // writeString, null included. Every other nullable value gets a 0 flag when null, or a 1 flag
    // followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDeliveryServiceEnabled) 1 else 0)
        parcel.writeString(addsPrice)
        parcel.writeString(dailyPrice)
        parcel.writeString(deliveryPrice)
        parcel.writeString(deliveryType)
        parcel.writeString(totalDeliveryPrice)
        parcel.writeString(discountPercentage)
        parcel.writeString(discountType)
        parcel.writeString(discountValue)
        // A nullable Boolean needs two ints so that null, false and true stay distinct: null
        // writes 0, false writes 1 then 0, and true writes 1 then 1.
        if (insuranceIncluded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (insuranceIncluded) 1 else 0)
        }
        parcel.writeString(insuranceValue)
        if (numberOfDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfDays)
        }
        parcel.writeString(priceBeforeDiscount)
        parcel.writeString(priceBeforeInsurance)
        parcel.writeString(priceBeforeTax)
        parcel.writeString(pricePerDay)
        parcel.writeString(taxValue)
        parcel.writeInt(if (handoverAnotherCity) 1 else 0)
        parcel.writeString(dropOffCityName)
        parcel.writeString(handoverAnotherCityPrice)
        parcel.writeString(handoverInTheSameCityPrice)
        parcel.writeString(totalPrice)
        parcel.writeString(valueAddedTaxPercentage)
        // Writes the flag, then the size, then each item with its class name via writeParcelable;
        // the reader uses the size to know how many items follow.
        if (extraServiceItemViewList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraServiceItemViewList.size)
            extraServiceItemViewList.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (paymentStatusResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentStatusResId)
        }
        parcel.writeString(paymentStatusMessage)
        if (paymentStatusMessageResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentStatusMessageResId)
        }
        parcel.writeString(couponTitle)
        parcel.writeString(couponPriceDiscount)
        parcel.writeInt(if (showTaxMessage) 1 else 0)
        parcel.writeString(couponErrorMessage)
        if(walletAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(walletAmount)
        }
        if(totalWalletPaidAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(totalWalletPaidAmount)
        }
        if(totalAmountDue == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(totalAmountDue)
        }
        // Packages are written inline through their own writeToParcel with no class name, which
        // only works because the reader calls RentalPackage.CREATOR in the same position.
        if(rentalPackages == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rentalPackages.size)
            rentalPackages.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // Installments use the same inline form as rental packages and must stay paired with
        // Installment.CREATOR on the read side.
        if(installments == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(installments.size)
            installments.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if(totalInstallments == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalInstallments)
        }

        if(totalCompletedInstallments == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalCompletedInstallments)
        }

        if(installmentsTotalPaidAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(installmentsTotalPaidAmount)
        }
        if(installmentsTotalRemainingDueAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(installmentsTotalRemainingDueAmount)
        }


        // bookingNo is a string, so no flag precedes it, unlike the extension amounts around it.
        parcel.writeString(bookingNo)
        if(extensionsPriceBeforeDiscount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(extensionsPriceBeforeDiscount)
        }
        if(extensionsCouponDiscount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(extensionsCouponDiscount)
        }
        if(totalExtensionsDays == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalExtensionsDays)
        }
        if(totalExtensionsPrice == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(totalExtensionsPrice)
        }
        // These are the last two values written, and the Parcel constructor reads them last as
        // well.
        parcel.writeInt(if(isRequiredToPay) 1 else 0)
        parcel.writeString(tabbyErrorMessage)
    }

    // Returns 0 because nothing in the parcel needs special handling such as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Creator through the name CREATOR, and Kotlin exposes this named companion
    // as a static field of that name.
    companion object CREATOR : Parcelable.Creator<CarRentPriceDetailsView> {
        override fun createFromParcel(parcel: Parcel): CarRentPriceDetailsView {
            return CarRentPriceDetailsView(parcel)
        }

        /**
         * Gives an array of the requested size filled with nulls, which Parcel fills when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<CarRentPriceDetailsView?> {
            return arrayOfNulls(size)
        }
    }
}
