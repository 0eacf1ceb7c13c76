/*
 * Passes a rental id to the repository's payInstallmentWithCash and returns an AppResult of Unit,
 * so a successful result carries no data.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class PayInstallmentWithCashUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(rentalId: String): AppResult<Unit> {
        // rentalId is forwarded without any check.
        return repository.payInstallmentWithCash(rentalId)
    }
}
