/*
 * Hands an Int date type to the repository's saveDateType; GetDateTypeCacheUseCase has the
 * matching getDateType read.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class SaveDateTypeUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * This call does not suspend and returns nothing, so there is no result to check.
     */
    operator fun invoke(dateTypeValue: Int) {
        repository.saveDateType(dateTypeValue)
    }
}
