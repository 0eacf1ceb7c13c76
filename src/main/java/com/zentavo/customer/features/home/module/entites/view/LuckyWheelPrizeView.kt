/*
 * Describes one lucky wheel prize with its optional coupon details and parcels all eight fields in
 * declaration order. The nullable Int and enum fields each have a presence int in front of them,
 * so the reader knows whether a value follows.
 */
package com.zentavo.customer.features.home.module.entites.view

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.home.module.domain.PrizeType

data class LuckyWheelPrizeView(
    val name: String?,
    val title: String?,
    val body: String?,
    val note: String?,
    val couponId: Int?,
    val couponCode: String?,
    val couponExpireAt: String?,
    val type: PrizeType?,
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PrizeType.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(note)
        if (couponId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(couponId)
        }
        dest.writeString(couponCode)
        dest.writeString(couponExpireAt)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyWheelPrizeView> {
        override fun createFromParcel(parcel: Parcel): LuckyWheelPrizeView {
            return LuckyWheelPrizeView(parcel)
        }

        override fun newArray(size: Int): Array<LuckyWheelPrizeView?> {
            return arrayOfNulls(size)
        }
    }
}
