/*
 * Loads car model types for a make; makeId may be null and is passed on as null.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCarModelTypesUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(makeId: Int?) = repository.getCarModelTypes(makeId)
}
