/*
 * Carries the price breakdown, dates, delivery details and extras of a pending car rental, and
 * flattens them into an Android Parcel so the object can be passed between components.
 * writeToParcel and the private Parcel constructor handle the fields in exactly the same order.
 * Each nullable number or boolean is preceded by an int presence marker (0 for null, 1 for
 * present), while strings rely on Parcel's own null handling. The platform rebuilds instances
 * through the CREATOR companion, which calls the private constructor. The extra service lists hand
 * each item to that item type's own writeToParcel and CREATOR.
 */
package com.zentavo.customer.features.car.module.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Non-null properties such as pickUpDate, numberOfDays, pricePerDay and totalBookingPrice are
 * written with no presence marker. Adding, removing or reordering any property needs matching
 * edits in both writeToParcel and the Parcel constructor.
 */
data class PendingRentalView(
    val dropOffDate: String?,
    val dropOffTime: String?,
    val pickUpDate: String,
    val pickUpTime: String,
    val numberOfDays: Int,
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val deliverAddress: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val deliverType: String?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val newGrandTotal: Double?,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double,
    val priceBeforeTax: Double?,
    val pricePerDay: Double,
    val taxValue: Double,
    val totalBookingPrice: Double,
    val totalInsurancePrice: Double,
    val valueAddedTaxPercentage: Double,
    val allyExtraServiceItemList: List<AllyExtraServiceItemView>?,
    val branchExtraServiceItemList: List<BranchExtraServiceItemView>?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val couponTitle: String?,
    val couponDiscount: String?,
    val walletAmount: Double?,
    val withWallet: Boolean?,
    val closingReason: String?
) : Parcelable {

    /**
     * Reads values back in write order, so a single mismatch shifts every later read. For example,
     * a null addsPrice was written as a lone 0, so readInt() == 0 yields null and no double is
     * consumed. A value of 12.5 was written as 1 then 12.5.
     */
    private constructor(parcel: Parcel) : this(
        dropOffDate = parcel.readString(),
        dropOffTime = parcel.readString(),
        pickUpDate = parcel.readString()!!,
        pickUpTime = parcel.readString()!!,
        numberOfDays = parcel.readInt(),
        addsPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        dailyPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        deliverAddress = parcel.readString(),
        deliverLat = if (parcel.readInt() == 0) null else parcel.readDouble(),
        deliverLng = if (parcel.readInt() == 0) null else parcel.readDouble(),
        deliverType = parcel.readString(),
        deliveryPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        discountPercentage = if (parcel.readInt() == 0) null else parcel.readDouble(),
        discountType = parcel.readString(),
        discountValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
        newGrandTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
        priceBeforeDiscount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        priceBeforeInsurance = parcel.readDouble(),
        priceBeforeTax = if (parcel.readInt() == 0) null else parcel.readDouble(),
        pricePerDay = parcel.readDouble(),
        taxValue = parcel.readDouble(),
        totalBookingPrice = parcel.readDouble(),
        totalInsurancePrice = parcel.readDouble(),
        valueAddedTaxPercentage = parcel.readDouble(),
        allyExtraServiceItemList = if (parcel.readInt() == 0) null else mutableListOf<AllyExtraServiceItemView>().apply {
            // After the presence marker, the next int is the element count. Each element then
            // consumes its own bytes through the item CREATOR, so the count must equal what
            // writeToParcel wrote.
            repeat(parcel.readInt()) { add(AllyExtraServiceItemView.CREATOR.createFromParcel(parcel)) }
        },
        branchExtraServiceItemList = if (parcel.readInt() == 0) null else mutableListOf<BranchExtraServiceItemView>().apply {
            // Same marker, count and per-item layout as the ally list, read right after it.
            repeat(parcel.readInt()) { add(BranchExtraServiceItemView.CREATOR.createFromParcel(parcel)) }
        },
        isUnlimited = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isUnlimitedFree = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        unlimitedFeePerDay = if (parcel.readInt() == 0) null else parcel.readDouble(),
        totalUnlimitedFee = if (parcel.readInt() == 0) null else parcel.readDouble(),
        couponTitle = parcel.readString(),
        couponDiscount = parcel.readString(),
        walletAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        withWallet = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        closingReason = parcel.readString()
    )

    /**
     * Writes fields in the order the Parcel constructor reads them, and passes flags on to the
     * nested list items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dropOffDate)
        parcel.writeString(dropOffTime)
        // pickUpDate and pickUpTime are written without a marker; the constructor reads them back
        // with !!.
        parcel.writeString(pickUpDate)
        parcel.writeString(pickUpTime)
        parcel.writeInt(numberOfDays)
        // The elvis branch runs only for a null value. When the value is present, let returns the
        // non-null Unit from writeDouble, so the 0 marker is not written as well.
        addsPrice?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        dailyPrice?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(deliverAddress)
        deliverLat?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        deliverLng?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(deliverType)
        deliveryPrice?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        discountPercentage?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(discountType)
        discountValue?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        newGrandTotal?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        priceBeforeDiscount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeDouble(priceBeforeInsurance)
        priceBeforeTax?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeDouble(pricePerDay)
        parcel.writeDouble(taxValue)
        parcel.writeDouble(totalBookingPrice)
        parcel.writeDouble(totalInsurancePrice)
        parcel.writeDouble(valueAddedTaxPercentage)
        // Layout is marker 1, list size, then each item's own fields. A null list writes only 0,
        // while an empty list writes 1 and then 0.
        allyExtraServiceItemList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        branchExtraServiceItemList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // Nullable booleans take two ints. False is written as 1, 0; true as 1, 1; null as a
        // single 0.
        isUnlimited?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isUnlimitedFree?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        unlimitedFeePerDay?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        totalUnlimitedFee?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(couponTitle)
        parcel.writeString(couponDiscount)
        walletAmount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        withWallet?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(closingReason)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PendingRentalView> {
        override fun createFromParcel(parcel: Parcel): PendingRentalView = PendingRentalView(parcel)
        /**
         * Returns an all-null array for the platform to fill with unparcelled instances.
         */
        override fun newArray(size: Int): Array<PendingRentalView?> = arrayOfNulls(size)
    }
}
