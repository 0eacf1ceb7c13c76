/*
 * Holds one rental branch's details and turns them into an Android Parcel so they can pass between
 * components. writeToParcel writes every property in a fixed sequence, and the nested Creator
 * reads them back in that same sequence as positional constructor arguments, so the two must
 * always change together. Booleans are written as ints, each nullable list or enum gets a presence
 * flag first, and each list writes its size before its items. Enums are stored by their name and
 * restored with valueOf. The companion exposes the Creator as CREATOR.
 */
package com.zentavo.customer.features.car.module.domain

import android.os.Parcel
import android.os.Parcelable
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod

/**
 * createFromParcel passes values to this constructor by position, so inserting or reordering a
 * property shifts every later read unless both parcel methods are updated too.
 */
data class Branch(
    val id: String,
    val name: String,
    val allyCompanyRate: Double = 0.0,
    val allyCompanyRateName: String? = null,
    val branchClass: String? = null,
    val isOpen: Boolean,
    val areaId:String="-1",
    val areaName:String,
    val districtName: String? = null,
    val branchWorkingDays: List<BranchWorkingDay>,
    val branchDeliveryWorkingDays: List<BranchWorkingDay>,
    val address: String? = null,
    val deliverToAirport: Boolean = false,
    val distanceBetweenBranchUser: String,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val officeNumber: String? = null,
    val canDelivery: Boolean = false,
    val canHandover: Boolean = false,
    val canHandoverAnotherCity: Boolean,
    val cheapestDailyCarPrice: String? = null,
    val paymentMethod: BranchPaymentMethod? = null,
    val location:String,
    val allyExtraServiceItemList: MutableList<AllyExtraServiceItem>? = null,
    val branchExtraServiceItemList: MutableList<BranchExtraServiceItem>? = null,
    val handoverBranchList: MutableList<HandoverBranch>? = null,
    val HandoverCityList: MutableList<HandoverCity>? = null,
    val deliveryPaymentMethod: DeliveryPaymentMethod? = null,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(allyCompanyRate)
        parcel.writeString(allyCompanyRateName)
        parcel.writeString(branchClass)
        // Written as 1 for true and 0 for false; the reader treats any nonzero int as true.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(areaId)
        parcel.writeString(areaName)
        parcel.writeString(districtName)
        // The count goes first so the reader knows how many items to decode; an empty list writes
        // only 0.
        parcel.writeInt(branchWorkingDays.size)
        for (item in branchWorkingDays) {
            // Each item writes itself with the same flags; its own Creator must read exactly what
            // it wrote, or every field after this list is misaligned.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(branchDeliveryWorkingDays.size)
        for (item in branchDeliveryWorkingDays) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
        parcel.writeInt(if (deliverToAirport) 1 else 0)
        parcel.writeString(distanceBetweenBranchUser)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(officeNumber)
        parcel.writeInt(if (canDelivery) 1 else 0)
        parcel.writeInt(if (canHandover) 1 else 0)
        parcel.writeInt(if (canHandoverAnotherCity) 1 else 0)
        parcel.writeString(cheapestDailyCarPrice)
        // A 0 flag means null and nothing follows; a 1 flag means the enum's name string follows.
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentMethod.name)
        }
        parcel.writeString(location)
        // A non-null list writes flag 1 and then its size, while null writes only 0, so null and
        // empty stay distinct: null writes 0, and an empty list writes 1 then 0.
        if (allyExtraServiceItemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allyExtraServiceItemList.size)
            for (item in allyExtraServiceItemList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (branchExtraServiceItemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branchExtraServiceItemList.size)
            for (item in branchExtraServiceItemList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (handoverBranchList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(handoverBranchList.size)
            for (item in handoverBranchList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (HandoverCityList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(HandoverCityList.size)
            for (item in HandoverCityList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // This is the last value written, so it must stay the last value read in createFromParcel.
        if (deliveryPaymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(deliveryPaymentMethod.name)
        }
    }

    /**
     * Returns 0 because none of the written values carry special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            // Arguments follow the write order exactly; readString returns String?, so `!!` is
            // used where the property type is non-null.
            return Branch(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                mutableListOf<BranchWorkingDay>().apply {
                    // The range is built once, so readInt runs a single time for the count before
                    // any item is read; a count of 2 decodes two BranchWorkingDay entries.
                    for (i in 0 until parcel.readInt()) {
                        add(BranchWorkingDay.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<BranchWorkingDay>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(BranchWorkingDay.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) { BranchPaymentMethod.valueOf(parcel.readString()!!) } else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // The size is read only inside the flag branch, which matches the writer,
                    // since it wrote the size only for a non-null list.
                    mutableListOf<AllyExtraServiceItem>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(AllyExtraServiceItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else { null },
                if (parcel.readInt() != 0) {
                    mutableListOf<BranchExtraServiceItem>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(BranchExtraServiceItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else { null },
                if (parcel.readInt() != 0) {
                    mutableListOf<HandoverBranch>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(HandoverBranch.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else { null },
                if (parcel.readInt() != 0) {
                    mutableListOf<HandoverCity>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(HandoverCity.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else { null },
                if (parcel.readInt() != 0) { DeliveryPaymentMethod.valueOf(parcel.readString()!!) } else null,
            )
        }

        /**
         * Android uses this to create typed arrays of parcelled branches; the slots start as null.
         */
        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Branch> = Creator()
    }

}
