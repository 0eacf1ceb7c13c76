/*
 * On a successful branch map result, publishes the returned string to the view model's
 * onBranchMapLoaded holder.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.data.model.AppResult

internal class BranchMapLoadedCallback(private val viewModel: RentalDetailsViewModel) : (AppResult.Success<String>) -> Unit {
    override fun invoke(it: AppResult.Success<String>) {
        viewModel.onBranchMapLoaded.value = it.data
    }
}
