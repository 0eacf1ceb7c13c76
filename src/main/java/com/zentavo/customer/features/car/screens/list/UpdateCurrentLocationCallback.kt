/*
 * Runs after the current location is updated successfully. It sets the chosen location as both the
 * pickup and the return location in the view model, and the result payload itself is not read.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

internal class UpdateCurrentLocationCallback(
    private val model: CarsListViewModel,
    private val selectedLocation: ApplicationLocationView
) : Function1<AppResult.Success<ApplicationLocation>, Unit> {
    override operator fun invoke(it: AppResult.Success<ApplicationLocation>) {
        model.pickupLocation.value = selectedLocation
        model.returnLocation.value = selectedLocation
    }
}
