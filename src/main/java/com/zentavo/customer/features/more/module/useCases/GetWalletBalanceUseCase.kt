/*
 * Fetches the wallet balance as a Double through the repository, returning its AppResult
 * unchanged.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class GetWalletBalanceUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * No rounding or currency formatting happens here.
     */
    suspend operator fun invoke(): AppResult<Double> = repository.getWalletBalance()
}
