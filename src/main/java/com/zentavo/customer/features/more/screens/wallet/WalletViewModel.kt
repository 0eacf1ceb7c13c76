/*
 * Exposes wallet transaction history as a paged flow of view items, built once on first access.
 * Each page comes from a fresh WalletHistoryPagingSource calling the use case and is mapped item
 * by item. The flow is cached in viewModelScope so that later collectors reuse the loaded pages.
 */
package com.zentavo.customer.features.more.screens.wallet

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.Mapper.toWalletHistoryItemView
import com.zentavo.customer.features.more.module.data.WalletHistoryPagingSource
import com.zentavo.customer.features.more.module.useCases.GetWalletHistoryUseCase
import com.zentavo.customer.features.more.module.view.WalletHistoryItemView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WalletViewModel(
    private val getWalletHistoryUseCase: GetWalletHistoryUseCase,
) : AppBaseViewModel() {

    val walletHistoryList: Flow<PagingData<WalletHistoryItemView>> by lazy {
        // With all three sizes at 10, the first load fetches 10 items, and the next page is
        // requested once access comes within 10 items of the loaded end.
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                WalletHistoryPagingSource(getWalletHistoryUseCase::invoke)
            }
        ).flow
            .map { pagingData ->
                pagingData.map { it.toWalletHistoryItemView() }
            }
            .cachedIn(viewModelScope)
    }


}
