/*
 * Wraps IHomeRepository.getAddressFromLocation so callers can write useCase(lat, lng).
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class GetAddressFromLocationUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Passes latitude then longitude in that order without range checks, and returns the
     * repository's AppResult unchanged.
     */
    suspend operator fun invoke(lat: Double, lng: Double): AppResult<ApplicationLocation> {
        return repository.getAddressFromLocation(lat, lng)
    }
}
