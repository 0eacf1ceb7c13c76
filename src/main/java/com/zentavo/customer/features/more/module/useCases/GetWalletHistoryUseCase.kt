/*
 * Requests a page of wallet history items from the repository and returns its ListData result as
 * is.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.WalletHistoryItem

class GetWalletHistoryUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * Both paging values may be null and are passed on as given, so the repository decides what
     * null means.
     */
    suspend operator fun invoke(
        page: Int?,
        limit: Int?
    ): AppResult<ListData<WalletHistoryItem>> = repository.getWalletHistory(page, limit)
}
