/*
 * Bundles pickup and return locations with their date strings into one Parcelable. Each location
 * is written inline by its own writeToParcel, with no type marker, and read back with the
 * ApplicationLocationView creator. Both sides must therefore keep the order pickup, return,
 * pickupDate, returnDate.
 */
package com.zentavo.customer.features.home.module.entites.view

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CarSearchLocationsAndDatesView(
    val pickupLocation: ApplicationLocationView,
    val returnLocation: ApplicationLocationView,
    val pickupDate: String,
    val returnDate: String
) : Parcelable {
    /**
     * parcelableCreator looks up the CREATOR of ApplicationLocationView. The first call reads the
     * pickup location's fields and the second reads the return location's, so these two lines must
     * stay in this order.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<ApplicationLocationView>().createFromParcel(parcel),
        parcelableCreator<ApplicationLocationView>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pickupLocation.writeToParcel(parcel, flags)
        returnLocation.writeToParcel(parcel, flags)
        parcel.writeString(pickupDate)
        parcel.writeString(returnDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarSearchLocationsAndDatesView> {
        override fun createFromParcel(parcel: Parcel): CarSearchLocationsAndDatesView {
            return CarSearchLocationsAndDatesView(parcel)
        }

        override fun newArray(size: Int): Array<CarSearchLocationsAndDatesView?> {
            return arrayOfNulls(size)
        }
    }

}
