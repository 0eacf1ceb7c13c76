/*
 * Holds one loyalty partner's display data and membership state, and passes it between Android
 * components by writing it to a Parcel by hand. writeToParcel and CREATOR.createFromParcel must
 * use the same field order and encoding, so adding or reordering a property means changing both.
 * membershipId, isSelected and isVerified are mutable, and the list adapter flips isSelected in
 * place.
 */
package com.zentavo.customer.features.loyaltyPartners.domain

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyPartner(
    val id: String,
    val type: PartnerType,
    val logoResId : Int,
    val pointsRate: String?,
    val isActiveForRental: Boolean?,
    val isActiveForRentToOwn: Boolean?,
    var membershipId: String? = null,
    var isSelected: Boolean = false,
    var isVerified: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum goes in by its name, and valueOf throws IllegalArgumentException if a name read
        // back matches no PartnerType constant.
        parcel.writeString(type.name)
        parcel.writeInt(logoResId)
        parcel.writeString(pointsRate)
        // Nullable booleans are written as a presence flag followed by the value
        if (isActiveForRental == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActiveForRental) 1 else 0)
        }
        if (isActiveForRentToOwn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActiveForRentToOwn) 1 else 0)
        }
        parcel.writeString(membershipId)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyPartner> {
        override fun createFromParcel(parcel: Parcel): LoyaltyPartner {
            // Arguments are read in the order they were written. Each nullable boolean first reads
            // its presence flag and reads a value only when the flag is non-zero: flag 0 gives
            // null, flag 1 then 0 gives false, and flag 1 then 1 gives true.
            return LoyaltyPartner(
                parcel.readString()!!,
                PartnerType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoyaltyPartner?> {
            return arrayOfNulls(size)
        }
    }
}
