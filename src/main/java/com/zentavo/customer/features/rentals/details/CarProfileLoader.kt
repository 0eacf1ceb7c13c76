/*
 * Loads a car profile by id and returns the nullable outcome of handleResult for the use case
 * result.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.module.view.CarProfileView

internal class CarProfileLoader(
    private val viewModel: RentalDetailsViewModel,
    private val carId: String
) {
    suspend fun load(): CarProfileView? {
        return viewModel.handleResult(viewModel.carProfileUseCase.invoke(carId))
    }

}
