/*
 * Works like the extra services lookup for special extra services: isActive is fixed to true when
 * calling getSpecialExtraServices, and callers only set limit.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.SpecialExtraServiceItem

class GetSpecialExtraServicesUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(limit: Int): AppResult<List<SpecialExtraServiceItem>> =
        repository.getSpecialExtraServices(isActive = true, limit = limit)
}
