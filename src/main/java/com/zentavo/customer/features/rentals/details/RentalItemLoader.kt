/*
 * Loads rental details by id and maps a non-null handleResult outcome to a RentalItemView; a null
 * outcome stays null.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.module.Mapper.toRentalItemView
import com.zentavo.customer.features.car.module.view.RentalItemView

internal class RentalItemLoader(
    private val viewModel: RentalDetailsViewModel,
    private val rentalId: String
) {
    suspend fun load(): RentalItemView? {
        return viewModel.handleResult(viewModel.carRentalDetailsUseCase.invoke(rentalId))?.let { it.toRentalItemView() }
    }
}
