/*
 * Fetches the rental's drop-off branch through the view model's branch details use case and
 * returns the nullable outcome of handleResult.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.view.RentalItemView

internal class BranchDetailsLoader(
    private val viewModel: RentalDetailsViewModel,
    private val rentalItemView: RentalItemView
) {
    suspend fun load(): Branch? {
        val dropOffBranchId = rentalItemView.dropOffBranchId
        // A null drop-off branch id throws NullPointerException here, before the use case runs.
        return viewModel.handleResult(viewModel.getBranchDetailsUseCase.invoke(dropOffBranchId!!))
    }


}
