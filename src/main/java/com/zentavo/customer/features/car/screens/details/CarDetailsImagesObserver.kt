/*
 * Publishes the car profile's image list to the mediator unchanged on every profile update, cast
 * to the mediator's element type.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.view.CarProfileView

class CarDetailsImagesObserver<T> (private val mediatorLiveData: MediatorLiveData<T>) :
    Observer<CarProfileView> {
    override fun onChanged(it: CarProfileView) {
        it.apply {
            mediatorLiveData.value = carImages as T?
        }
    }
}
