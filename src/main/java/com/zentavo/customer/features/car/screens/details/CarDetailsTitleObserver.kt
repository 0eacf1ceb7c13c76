/*
 * Joins make, model, version name and year with single spaces and publishes that title to the
 * mediator on each profile update.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.view.CarProfileView

class CarDetailsTitleObserver<T> (private val mediatorLiveData: MediatorLiveData<T>) :
    Observer<CarProfileView> {
    override fun onChanged(it: CarProfileView) {
        it.apply {
            mediatorLiveData.value = "$carMakeName $carModelName ${carVersion.name} $year" as T?
        }
    }
}
