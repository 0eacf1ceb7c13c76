/*
 * Cancels a rental extension by passing its id straight to the car repository and returns whatever
 * that suspend call returns.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class CancelRentalExtensionUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(extensionId: String) =
        repository.cancelRentalExtension(extensionId)
}
