/*
 * Loads the branch map image supplied by the fragment's view model into the given location view.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.calridex.uikit.widget.LocationView

internal suspend fun bindBranchImage(view: LocationView, fragment: RentalDetailsFragment) {
    view.loadBranchImage(fragment.viewModel.getBranchImageOnMap())
}
