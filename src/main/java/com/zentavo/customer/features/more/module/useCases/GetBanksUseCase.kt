/*
 * Fetches the list of banks by handing the call straight to the repository and returning its
 * AppResult unchanged.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.Bank

class GetBanksUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * Must be called from a coroutine.
     */
    suspend operator fun invoke(): AppResult<List<Bank>> =
        repository.getBanks()
}
