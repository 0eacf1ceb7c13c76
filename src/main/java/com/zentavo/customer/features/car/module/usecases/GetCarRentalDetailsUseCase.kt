/*
 * Fetches a customer's rental details by id through getCustomerRentalDetails and returns the
 * repository result as it is.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCarRentalDetailsUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(id: String) =
        repository.getCustomerRentalDetails(id)
}
