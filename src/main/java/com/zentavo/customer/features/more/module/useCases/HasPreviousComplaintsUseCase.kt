/*
 * Calls the repository's hasPreviousComplaints and returns its Boolean AppResult unchanged.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class HasPreviousComplaintsUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): AppResult<Boolean> = repository.hasPreviousComplaints()
}
