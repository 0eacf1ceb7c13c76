/*
 * Loads rental details by id through the repository's getAPIRentalDetails call, which is separate
 * from the getCustomerRentalDetails call behind GetCarRentalDetailsUseCase.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCarAPIRentalDetailsUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(id: String) =
        repository.getAPIRentalDetails(id)
}
