/*
 * Does for rental extensions what RemoveCheckoutIdUseCase does for rentals: a plain,
 * non-suspending call that removes the checkout id for one extension id.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class RemoveRentalExtensionCheckoutIdUseCase (
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    operator fun invoke(rentalExtensionId: String) {
        // No result is returned.
        repository.removeRentalExtensionCheckoutId(rentalExtensionId = rentalExtensionId)
    }
}
