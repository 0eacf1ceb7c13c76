/*
 * Runs after a delivery location is saved successfully. It stores that location both in the view
 * model's live data and in the shared CarFilter, so the screen and later filtering use the same
 * value.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

internal class SaveDeliveryLocationCallback(
    private val model: CarsListViewModel,
    private val locationView: ApplicationLocationView
) : Function1<AppResult.Success<Boolean>, Unit> {
    override operator fun invoke(it: AppResult.Success<Boolean>) {
        model.deliveryLocation.value = locationView
        CarFilter.deliveryLocation = locationView
    }
}
