/*
 * Wraps IHomeRepository.getHomeCurrentLocation as a use case that callers invoke with no
 * arguments.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class GetHomeCurrentLocationUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Delegates to the repository and returns its AppResult unchanged. The repository member comes
     * from the BaseUseCase constructor argument.
     */
    suspend operator fun invoke(): AppResult<ApplicationLocation> {
        return repository.getHomeCurrentLocation()
    }
}
