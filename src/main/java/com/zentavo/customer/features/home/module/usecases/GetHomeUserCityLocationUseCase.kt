/*
 * Wraps IHomeRepository.getHomeUserCityLocation as a use case that callers invoke with no
 * arguments.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class GetHomeUserCityLocationUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Delegates to the repository and returns its AppResult of ApplicationLocation unchanged,
     * adding no caching or fallback here.
     */
    suspend operator fun invoke(): AppResult<ApplicationLocation> {
        return repository.getHomeUserCityLocation()
    }
}
