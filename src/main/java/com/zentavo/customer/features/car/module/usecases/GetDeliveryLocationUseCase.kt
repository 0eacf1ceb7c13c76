/*
 * Takes no input and returns the repository's delivery location, so callers must handle both the
 * AppResult wrapper and an ApplicationLocation that may be null.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class GetDeliveryLocationUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(): AppResult<ApplicationLocation?> {
        return repository.getDeliveryLocation()
    }
}
