/*
 * Wraps IHomeRepository.requestUserCurrentLocation, with a use case name that differs from the
 * repository method it calls.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class GetUserCurrentLocationUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Delegates to the repository and returns its AppResult of ApplicationLocation unchanged, with
     * no error handling in this class.
     */
    suspend operator fun invoke(): AppResult<ApplicationLocation> {
        return repository.requestUserCurrentLocation()
    }
}
