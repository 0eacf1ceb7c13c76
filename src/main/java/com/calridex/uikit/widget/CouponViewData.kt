/*
 * Turns coupon display state into a Parcel and back, so it can be passed between Android
 * components. writeToParcel emits the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order. Nothing in the stream names the fields, so both sides must
 * change together. Booleans become 0/1 ints, and nullable Ints get a presence marker before their
 * value.
 */
package com.calridex.uikit.widget

import android.os.Parcel
import android.os.Parcelable

data class CouponViewData(
    val id: Int? = null,
    val couponValue: String,
    val showCouponInputViews: Boolean,
    var showTermsView: Boolean = false,
    val isCouponAppliedSuccessful: Boolean,
    val statusMessage: String,
    val statusMessageLeftResId: Int?,
    val statusMessageRightResId: Int?,
    var showViewCarListButton: Boolean = false,
    val expiryDate: String? = null,
    val cities: String? = null,
    val numberOfUsage: String? = null,
    val maxDiscount: String? = null,
    val generalTerms: String? = null,
    val paymentMethod: String? = null,
    val minRentPrice: String? = null,
    val minRentDays: Int? = null,
    val carVersionsViewList: List<String>? = null,
    val discountTypeValue: String? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order is the whole contract. A field added here must be read at the same position
     * in createFromParcel, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable Int encoding: id = 42 writes 1 then 42, and null writes only 0. The reader
        // therefore checks the marker before it reads a value.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(couponValue)
        // A Boolean is written as 1 for true and 0 for false. The reader treats any non-zero int
        // as true.
        out.writeInt(if (showCouponInputViews) 1 else 0)
        out.writeInt(if (showTermsView) 1 else 0)
        out.writeInt(if (isCouponAppliedSuccessful) 1 else 0)
        out.writeString(statusMessage)
        if (statusMessageLeftResId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(statusMessageLeftResId)
        }
        if (statusMessageRightResId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(statusMessageRightResId)
        }
        out.writeInt(if (showViewCarListButton) 1 else 0)
        out.writeString(expiryDate)
        out.writeString(cities)
        out.writeString(numberOfUsage)
        out.writeString(maxDiscount)
        out.writeString(generalTerms)
        out.writeString(paymentMethod)
        out.writeString(minRentPrice)
        if (minRentDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minRentDays)
        }
        // A null list is written as a length of -1, so it comes back as null rather than an empty
        // list.
        out.writeStringList(carVersionsViewList)
        out.writeString(discountTypeValue)
    }

    class Creator : Parcelable.Creator<CouponViewData> {

        /**
         * The !! on couponValue and statusMessage relies on the writer always sending non-null
         * strings, which their non-null types ensure.
         */
        override fun createFromParcel(parcel: Parcel): CouponViewData {
            return CouponViewData(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                couponValue = parcel.readString()!!,
                showCouponInputViews = parcel.readInt() != 0,
                showTermsView = parcel.readInt() != 0,
                isCouponAppliedSuccessful = parcel.readInt() != 0,
                statusMessage = parcel.readString()!!,
                statusMessageLeftResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                statusMessageRightResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                showViewCarListButton = parcel.readInt() != 0,
                expiryDate = parcel.readString(),
                cities = parcel.readString(),
                numberOfUsage = parcel.readString(),
                maxDiscount = parcel.readString(),
                generalTerms = parcel.readString(),
                paymentMethod = parcel.readString(),
                minRentPrice = parcel.readString(),
                minRentDays = if (parcel.readInt() == 0) null else parcel.readInt(),
                carVersionsViewList = parcel.createStringArrayList(),
                discountTypeValue = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CouponViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponViewData> = Creator()
    }
}
