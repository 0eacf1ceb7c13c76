/*
 * Holds the state of a car search form: start and end date-times, a same-city flag, and pickup and
 * return locations, all as LiveData the screen observes. The return location is a mediator that
 * copies the pickup location whenever the flag or the pickup changes while the flag is true. start
 * seeds the form from an earlier search and then writes the return location over whatever the
 * mediator copied.
 */
package com.zentavo.customer.features.car.screens.locationanddate.main

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calridex.base.utils.todayHoursAnd3Days
import com.calridex.base.utils.todayLocalDateTime
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.CarSearchLocationsAndDatesView
import java.time.LocalDateTime

class PickLocationAndDateViewModel : AppBaseViewModel() {
    val startDate = MutableLiveData<LocalDateTime>().apply { value = todayLocalDateTime() }
    val endDate = MutableLiveData<LocalDateTime>().apply { value = todayHoursAnd3Days() }
    val isSameCity = MutableLiveData<Boolean>().apply { value = true }
    val pickupLocation = MutableLiveData<ApplicationLocationView>()

    // Follows the pickup location while the car is returned in the same city
    val returnLocation: MutableLiveData<ApplicationLocationView?> =
        MediatorLiveData<ApplicationLocationView?>().apply {
            val observer = Observer<Any?> {
                // The non-null assertion relies on isSameCity keeping a value; it starts as true,
                // and setting it to null would make this throw.
                if (isSameCity.value!!) value = pickupLocation.value
            }
            addSource(isSameCity, observer)
            addSource(pickupLocation, observer)
            value = null
        }

    fun start(data: CarSearchLocationsAndDatesView) {
        pickupLocation.value = data.pickupLocation
        if (data.returnLocation.id != null) isSameCity.value = false
        // Written last, so the return location ends up as data.returnLocation even when the flag
        // stays true.
        returnLocation.value = data.returnLocation
    }


}
