/*
 * Observes car profile updates and publishes the branch location view that Mapper builds from the
 * profile's branch into the shared mediator, cast to its element type.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.view.CarProfileView

class CarDetailsBranchLocationObserver<T> (private val mediatorLiveData: MediatorLiveData<T>) :
    Observer<CarProfileView> {
    override fun onChanged(it: CarProfileView) {
        it.apply {
            mediatorLiveData.value = Mapper.getBranchLocationView(branch) as T?
        }
    }
}
