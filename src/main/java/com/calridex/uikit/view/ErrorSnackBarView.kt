/*
 * Carries an error snackbar's icon, text, optional shifts text and optional button text id between
 * components as a Parcelable. The creator reads the fields in the exact order writeToParcel writes
 * them. Reordering either side breaks the other.
 */
package com.calridex.uikit.view

import android.os.Parcel
import android.os.Parcelable

data class ErrorSnackBarView(
        val iconResId: Int,
        val content: String,
        val shiftsContent: String?,
        val buttonDoneTextResId: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ErrorSnackBarView> {
        override fun createFromParcel(parcel: Parcel): ErrorSnackBarView {
            return ErrorSnackBarView(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ErrorSnackBarView?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconResId)
        parcel.writeString(content)
        parcel.writeString(shiftsContent)
        // A leading 1 marks a present button text id, a lone 0 marks null
        parcel.writeInt(if (buttonDoneTextResId == null) 0 else {
            parcel.writeInt(1)
            buttonDoneTextResId
        })
    }
}
