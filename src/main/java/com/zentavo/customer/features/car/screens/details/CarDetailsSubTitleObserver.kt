/*
 * Publishes the car profile's subtitle to the mediator on each profile update, cast to the
 * mediator's element type without any formatting.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.view.CarProfileView

class CarDetailsSubTitleObserver<T> (private val mediatorLiveData: MediatorLiveData<T>) :
    Observer<CarProfileView> {
    override fun onChanged(it: CarProfileView) {
        it.apply {
            mediatorLiveData.value = it.subTitle as T?
        }
    }
}
