/*
 * Fetches a branch's details by id from the car repository and returns the result of that suspend
 * call.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetBranchDetailsUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(id:String) =
        repository.getBranchDetails(id)
}
