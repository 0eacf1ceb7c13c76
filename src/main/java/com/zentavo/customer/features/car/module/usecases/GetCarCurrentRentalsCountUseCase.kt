/*
 * Counts the customer's current rentals; the status is fixed to the literal "current", so callers
 * cannot ask for another status.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCarCurrentRentalsCountUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke() =
        repository.getCustomerCurrentRentalsCount("current")
}
