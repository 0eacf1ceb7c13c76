/*
 * Lists extra services, always passing isActive = true to the repository, so callers cannot change
 * that flag through this class; only limit is theirs to set.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.ExtraServiceItem

class GetExtraServicesUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(limit: Int): AppResult<List<ExtraServiceItem>> =
        repository.getExtraServices(isActive = true, limit = limit)
}
