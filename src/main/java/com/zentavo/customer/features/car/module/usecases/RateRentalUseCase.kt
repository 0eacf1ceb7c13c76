/*
 * Submits a numeric rating and a comment for one rental through the repository, and returns Unit
 * on success.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class RateRentalUseCase (
    repository: ICarRepository,
): BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(
        rentalId: String,
        rate: Int,
        comment: String,
    ): AppResult<Unit> {
        // Every argument is passed by name, so reordering the repository's parameters cannot mix
        // them up. The rate has no range check here.
        return repository.rateRental(
            rentalId = rentalId,
            rate = rate,
            comment = comment
        )
    }
}
