/*
 * Marks one confirmed extended rental as seen by sending its rental id to the repository. It
 * complements GetUnseenConfirmedExtendedRentalsUseCase, and its String result is passed back
 * unchanged.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class SetSeenConfirmedExtendedRentalsUseCase(
    repository: ICarRepository
):  BaseUseCase<ICarRepository>(repository){

    suspend operator fun invoke(rentalId : String):AppResult<String>{
        return repository.setSeenConfirmedExtendedRental(rentalId)
    }
}
