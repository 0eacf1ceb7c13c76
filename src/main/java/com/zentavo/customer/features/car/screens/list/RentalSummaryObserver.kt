/*
 * Rebuilds the summary text whenever any observed source changes. The text holds the start date,
 * end date and pickup location name, read fresh from the view model, and any missing part prints
 * as null.
 */
package com.zentavo.customer.features.car.screens.list

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class RentalSummaryObserver<T>(
    private val mediatorLiveData: MediatorLiveData<String>,
    private val model: CarsListViewModel
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        mediatorLiveData.value = "${model.startDate.value?.format(model.dateFormatter)}," +
                " ${model.endDate.value?.format(model.dateFormatter)}, ${model.pickupLocation.value?.name}"
    }
}
