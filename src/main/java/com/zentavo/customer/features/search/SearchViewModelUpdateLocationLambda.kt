/*
 * Success callback for a location update that ignores the returned data and applies the location
 * given at construction to both pickup and return.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

internal class SearchViewModelUpdateLocationLambda(
    private val viewModel: SearchViewModel,
    private val selectedLocation: ApplicationLocationView
) : (AppResult.Success<ApplicationLocation>) -> Unit {

    override fun invoke(it: AppResult.Success<ApplicationLocation>) {
        // Setting both keeps return equal to pickup after each update.
        viewModel.pickupLocation.value = selectedLocation
        viewModel.returnLocation.value = selectedLocation
    }


}
