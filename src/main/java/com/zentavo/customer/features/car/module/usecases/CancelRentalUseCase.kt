/*
 * Cancels a rental through the car repository, passing on the rental id, the chosen reason ids and
 * an optional free-text reason unchanged.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class CancelRentalUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(rentalId:String,reasons:List<Int>,otherReason:String?) =
        repository.cancelRental(rentalId,reasons,otherReason)
}
