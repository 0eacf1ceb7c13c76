/*
 * Reads the date type as an Int through the repository's getDateType, returning its AppResult
 * unchanged.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class GetDateTypeCacheUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * Suspends, unlike the save call.
     */
    suspend operator fun invoke(): AppResult<Int> = repository.getDateType()
}
