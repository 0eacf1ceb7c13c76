/*
 * Handles a successful location result by mapping it to its view form and storing it as the
 * model's pickup location. When the return location is flagged as the same as pickup, the return
 * location gets that value too.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

private class CarsListLocationSuccessHandler(
    private val model: CarsListViewModel,
    private val isReturnLocationSamePickup: Boolean,
) : (AppResult.Success<ApplicationLocation>) -> Unit {
    override fun invoke(it: AppResult.Success<ApplicationLocation>) {
        model.pickupLocation.value = it.data.toApplicationLocationView()
        if (isReturnLocationSamePickup) {
            model.returnLocation.value = model.pickupLocation.value
        }
    }
}
