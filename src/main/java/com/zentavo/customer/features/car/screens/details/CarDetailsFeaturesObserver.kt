/*
 * Maps each car profile's features to CarFeature items and publishes the list to the mediator.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.rentToOwn.domain.CarFeature

class CarDetailsFeaturesObserver<T> (private val mediatorLiveData: MediatorLiveData<T>) :
    Observer<CarProfileView> {
    override fun onChanged(it: CarProfileView) {
        it.apply {
            // Only id, name and icon carry over; the other two arguments stay null.
            mediatorLiveData.value = carFeatures.map {
                CarFeature(it.id, it.name, null, it.icon, null) } as T?
        }
    }
}
