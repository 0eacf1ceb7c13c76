/*
 * Loads cancellation reasons from the car repository for the given status string, which is passed
 * on without checks.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCancelReasonsUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(status: String) =
        repository.getCancelReasons(status)
}
