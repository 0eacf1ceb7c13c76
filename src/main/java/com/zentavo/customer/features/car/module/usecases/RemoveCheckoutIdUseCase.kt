/*
 * Asks the repository to remove the checkout id for one rental.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class RemoveCheckoutIdUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    /**
     * This method is not suspend and returns nothing, so it can run outside a coroutine but gives
     * no sign of success.
     */
    operator fun invoke(rentalId: String) {
        repository.removeCheckoutId(rentalId = rentalId)
    }
}
