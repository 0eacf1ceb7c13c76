/*
 * Sends a rental rating to the use case on the IO dispatcher. Its result is passed through
 * handleResult, whose value rate returns to the dialog.
 */
package com.zentavo.customer.features.rentals.rate

import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.usecases.RateRentalUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RateRentalViewModel(
    private val rateRentalUseCase: RateRentalUseCase
) : AppBaseViewModel() {
    suspend fun rate(
        rentalId: String,
        rate: Int,
        comment: String,
    ) = withContext(Dispatchers.IO) {
        handleResult(rateRentalUseCase(
            rentalId = rentalId,
            rate = rate,
            comment = comment,
        ))
    }
}
