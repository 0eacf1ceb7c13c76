/*
 * Wraps IHomeRepository.getAirports as a use case that callers invoke with no arguments.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.AirportItem

class GetAirportsUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Returns the repository result as is, so an empty list or an error is passed straight to the
     * caller.
     */
    suspend operator fun invoke(): AppResult<List<AirportItem>> {
        return repository.getAirports()
    }
}
