/*
 * On each profile update, asks the view model for the branch's working hours for today, using the
 * pickup branch's working days, and publishes the result.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.view.CarProfileView

class CarDetailsWorkingHoursObserver<T> (
    private val mediatorLiveData: MediatorLiveData<T>,
    private val model: CarDetailsViewModel
) : Observer<CarProfileView> {
    override fun onChanged(it: CarProfileView) {
        it.apply {
            mediatorLiveData.value = model.getBranchTodayWorkingHoursDataView(
                branch, model.getPickupBranchWorkingDays()) as T?
        }
    }
}
