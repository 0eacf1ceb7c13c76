/*
 * Loads an existing rental's details by id from the car repository and returns the AppResult as
 * received.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.RentalDetails

class GetRentalDetailsUseCase (repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

    /**
     * A null id is forwarded without any check.
     */
    suspend operator fun invoke(id: String?): AppResult<RentalDetails> {
        return repository.getRentalDetails(id)
    }

}
