/*
 * Holds one question-and-answer pair and makes it Parcelable by hand. writeToParcel writes
 * question then answer, and the nested Creator reads them back in that same order, so the two
 * sequences must stay aligned.
 */
package com.zentavo.customer.features.more.module

import android.os.Parcel
import android.os.Parcelable

data class FAQ(
    val question : String,
    val answer : String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question) // Write question
        out.writeString(answer)   // Write answer
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FAQ> {
        override fun createFromParcel(parcel: Parcel): FAQ {
            // Both reads use !!, so a parcel carrying a null string throws here.
            return FAQ(
                parcel.readString()!!, // Read question
                parcel.readString()!!  // Read answer
            )
        }

        override fun newArray(size: Int): Array<FAQ?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQ> = Creator()
    }
}
