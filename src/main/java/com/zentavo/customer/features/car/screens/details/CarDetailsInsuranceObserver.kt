/*
 * Republishes the insurance views of the view model's current car profile whenever price details
 * change; the price details themselves are not read.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView

class CarDetailsInsuranceObserver<T> (
    private val mediatorLiveData: MediatorLiveData<T>,
    private val model: CarDetailsViewModel
) :
    Observer<CarRentPriceDetailsView> {
    override fun onChanged(carRentPriceDetailsView: CarRentPriceDetailsView) {
        carRentPriceDetailsView.apply {
            // This is null when no profile has been loaded yet.
            mediatorLiveData.value = model.carProfileView.value?.carInsuranceViews as T?
        }
    }
}
