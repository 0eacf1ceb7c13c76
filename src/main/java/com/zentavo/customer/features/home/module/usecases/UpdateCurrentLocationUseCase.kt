/*
 * Sends a new current location to the home repository and returns its AppResult unchanged; the
 * location inside a success may be null.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class UpdateCurrentLocationUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {
    suspend operator fun invoke(location: ApplicationLocation): AppResult<ApplicationLocation?> {
        return repository.updateHomeCurrentLocation(location)
    }
}
