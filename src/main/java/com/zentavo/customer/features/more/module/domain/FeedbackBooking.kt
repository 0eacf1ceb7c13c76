/*
 * Carries one booking's identifiers, car, city, dates, status, payment method and two request
 * flags, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * seven strings in declaration order, then each nullable enum or Boolean as a presence int
 * followed by its value. createFromParcel must read the same fields in exactly that order and
 * format.
 */
package com.zentavo.customer.features.more.module.domain

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.rentToOwn.domain.RentalStatus

data class FeedbackBooking(
    val id: String?,
    val bookingNo: String?,
    val carImage: String?,
    val carSpecs: String?,
    val city: String?,
    val pickupDate: String?,
    val dropOffDate: String?,
    val status: RentalStatus?,
    val paymentMethod: PaymentMethod?,
    val canCreateFeedbackRequest: Boolean?,
    val canCreateRefundRequest: Boolean?,
    ) : Parcelable {
    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(bookingNo)
            writeString(carImage)
            writeString(carSpecs)
            writeString(city)
            writeString(pickupDate)
            writeString(dropOffDate)
            // A non-null enum writes 1 and then its name, and null writes only 0. The name is read
            // back with valueOf, so a name that matches no constant makes it throw.
            status.apply {
                if (this == null) writeInt(0)
                else {
                    writeInt(1)
                    writeString(this.name)
                }
            }
            paymentMethod.apply {
                if (this == null) writeInt(0)
                else {
                    writeInt(1)
                    writeString(this.name)
                }
            }
            // A nullable Boolean takes up to two ints: true writes 1,1, false writes 1,0 and null
            // writes a single 0.
            canCreateFeedbackRequest.apply {
                if (this == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                }
            }
            canCreateRefundRequest.apply {
                if (this == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                }
            }
        }
    }

    /**
     * Android uses this CREATOR to rebuild instances. A read that is out of order shifts every
     * later field.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackBooking> {
        /**
         * A 0 flag gives null and skips the value read, and any other flag reads the value that
         * follows it.
         */
        override fun createFromParcel(input: Parcel) = FeedbackBooking(
            input.readString(),
            input.readString(),
            input.readString(),
            input.readString(),
            input.readString(),
            input.readString(),
            input.readString(),
            if (input.readInt() == 0) null
            else RentalStatus.valueOf(input.readString()!!),
            if (input.readInt() == 0) null
            else PaymentMethod.valueOf(input.readString()!!),
            if (input.readInt() == 0) null
            else input.readInt() != 0,
            if (input.readInt() == 0) null
            else input.readInt() != 0,
        )

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<FeedbackBooking?> = arrayOfNulls(size)

    }
}
