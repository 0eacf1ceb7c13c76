/*
 * Models one installment of a payment schedule and makes it Parcelable so Android can pass it
 * between components. writeToParcel writes the fields in a fixed order and puts an int presence
 * flag (0 for null, 1 for set) before each nullable field. createFromParcel reads them back in
 * exactly that order, so any field change must be made in both places.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod

data class Installment(
    val number: Int,
    val dueDate: String,
    val amount: Double,
    val amountDue: Double,
    val status: InstallmentStatus?,
    val paymentMethod: PaymentMethod?,
    val totalPaidAmount: Double?,
    val walletPaidAmount: Double?,
    val withWallet: Boolean?,
    val isPayable: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(dueDate)
        parcel.writeDouble(amount)
        parcel.writeDouble(amountDue)
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Enum values travel by name, and createFromParcel restores them with valueOf, which
            // throws IllegalArgumentException if the name is not a constant of the reader's enum.
            parcel.writeString(status.name)
        }
        if (paymentMethod == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(paymentMethod.name)
        }
        if (totalPaidAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPaidAmount)
        }
        if (walletPaidAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(walletPaidAmount)
        }
        if (withWallet == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A Boolean becomes two ints. For withWallet = false the writer emits 1 then 0, and
            // the reader sees flag 1, reads 0, and 0 != 0 yields false. A null writes only the
            // single 0.
            parcel.writeInt(if (withWallet) 1 else 0)
        }
        if (isPayable == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPayable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Installment> {
        override fun createFromParcel(parcel: Parcel): Installment {
            return Installment(
                number = parcel.readInt(),
                dueDate = parcel.readString()!!,
                amount = parcel.readDouble(),
                amountDue = parcel.readDouble(),
                status = if (parcel.readInt() == 0) null else InstallmentStatus.valueOf(parcel.readString()!!),
                paymentMethod = if (parcel.readInt() == 0) null else PaymentMethod.valueOf(parcel.readString()!!),
                totalPaidAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                walletPaidAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                withWallet = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPayable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Installment?> {
            return arrayOfNulls(size)
        }
    }
}
