/*
 * Wraps IHomeRepository.getAreas, with a use case name that differs from the repository method it
 * calls.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class GetAllAreasUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Returns the repository's list of ApplicationLocation unchanged, with no filtering or sorting
     * here.
     */
    suspend operator fun invoke(): AppResult<List<ApplicationLocation>> {
        return repository.getAreas()
    }
}
