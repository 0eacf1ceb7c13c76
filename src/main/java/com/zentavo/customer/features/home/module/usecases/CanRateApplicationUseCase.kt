/*
 * Wraps IHomeRepository.canRateApplication as a use case that callers invoke like a function.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class CanRateApplicationUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Returns the repository result unchanged, and the Boolean inside may be null.
     */
    suspend operator fun invoke(): AppResult<Boolean?> {
        return repository.canRateApplication()
    }
}
