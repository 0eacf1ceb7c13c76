/*
 * Loads the list of car insurance types from the car repository; the call takes no arguments.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCarInsuranceTypesUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke() = repository.getCarInsuranceTypes()
}
