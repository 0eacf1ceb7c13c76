/*
 * Loads one page of the customer's rentals for a status; page, limit and status go straight to the
 * repository.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCarRentalsUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(page: Int,limit:Int,status:String) =
        repository.getCustomerRentals(page,limit,status)
}
