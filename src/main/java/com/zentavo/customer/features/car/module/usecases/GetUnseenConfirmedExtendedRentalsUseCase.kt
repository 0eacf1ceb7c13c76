/*
 * Asks the repository for unseen confirmed extended rentals and returns its AppResult of String
 * directly.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetUnseenConfirmedExtendedRentalsUseCase (repository: ICarRepository): BaseUseCase<ICarRepository>(repository){

    suspend operator fun invoke():AppResult<String>{
        // No argument is passed, so any scoping of the lookup is left to the repository.
        return repository.getUnseenConfirmedExtendedRentals()
    }
}
