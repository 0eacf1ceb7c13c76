/*
 * Success callback for the current-location lookup: it converts the stored location to a view,
 * swaps in the default when that view lacks an id, then marks the lookup finished and uses the
 * result as both the pickup and the return location.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.Mapper.defaultApplicationLocation
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

internal class SearchViewModelStartSuccessLambda(private val viewModel: SearchViewModel) :
    (AppResult.Success<ApplicationLocation>) -> Unit {
    override fun invoke(it: AppResult.Success<ApplicationLocation>) {
        var applicationLocationView:ApplicationLocationView = it.data.toApplicationLocationView()
        // Fall back to the default location when the stored one has no id
        if (applicationLocationView.id == null) {
            applicationLocationView=defaultApplicationLocation.toApplicationLocationView()
            // Only the fallback is written back through updateCurrentLocation; a location that
            // already has an id is not saved again.
            viewModel.updateCurrentLocation(applicationLocationView)
        }
        viewModel.isHomeCurrentLocationFinished = true
        viewModel.pickupLocation.value = applicationLocationView
        viewModel.returnLocation.value= applicationLocationView
    }
}
