/*
 * Passes the view model's branch map image to the given location view.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.uikit.widget.LocationView

internal suspend fun CarDetailsFragment.loadBranchImage(view: LocationView) =
    view.loadBranchImage(viewModel.getBranchImageOnMap())
