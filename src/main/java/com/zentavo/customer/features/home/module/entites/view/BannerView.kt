/*
 * Banner data passed between Android components through a hand-written Parcelable. writeToParcel
 * and createFromParcel must stay in step: both handle id, the two image strings, imgResId and
 * hasFilterData in that order, so adding or reordering a field means changing both methods.
 */
package com.zentavo.customer.features.home.module.entites.view

import android.os.Parcel
import android.os.Parcelable

data class BannerView(
    val id: Int? = null,
    val imgEn: String ? = null,
    val imgAr: String ? = null,
    val imgResId: Int ? = null,
    val hasFilterData:Boolean? = null
)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable non-string field is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id=7, imgResId=null, hasFilterData=true writes 1, 7, imgEn, imgAr, 0, 1, 1.
        parcel.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                id?.let { writeInt(it) }
            }
            writeString(imgEn)
            writeString(imgAr)
            if (imgResId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                imgResId?.let { writeInt(it) }
            }
            if (hasFilterData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as an int, 1 for true and 0 for false.
                hasFilterData?.let { writeInt(if (it) 1 else 0) }
            }


        }
    }

    companion object CREATOR : Parcelable.Creator<BannerView> {
        override fun createFromParcel(parcel: Parcel): BannerView {
            // Each conditional reads the presence flag first and reads a value only when the flag
            // is nonzero, in the same order as the writes.
            return BannerView(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BannerView?> {
            return arrayOfNulls(size)
        }
    }
}
