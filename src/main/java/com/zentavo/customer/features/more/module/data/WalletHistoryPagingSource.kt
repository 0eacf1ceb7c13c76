/*
 * Supplies wallet history to the Paging library one page at a time by calling the injected
 * function with the page number and load size. Successful results become forward-only pages; any
 * error is wrapped as LoadResult.Error.
 */
package com.zentavo.customer.features.more.module.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.more.module.domain.WalletHistoryItem

class WalletHistoryPagingSource(
    val call: suspend (Int, Int) -> AppResult<ListData<WalletHistoryItem>>
) : PagingSource<Int, WalletHistoryItem>() {

    /**
     * Null makes a refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WalletHistoryItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletHistoryItem> {
        val page = params.key ?: 1
        val pageSize = params.loadSize

        return when (val result = call(page, pageSize)) {

            is AppResult.Success -> {

                val list = result.data.list
                val metadata = result.data.metadata

                // Paging continues only when this is not the last page, the total is non-zero and
                // the page returned items; e.g. totalPages 3, page 1 with items gives next key
                // currentPage plus 1, but an empty list ends paging at once.
                val hasNextPage =
                    metadata.totalPages != page &&
                            metadata.totalPages != 0 &&
                            list.isNotEmpty()

                LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = if (hasNextPage) metadata.currentPage + 1 else null
                )
            }

            is AppResult.Error -> {
                LoadResult.Error(result.exception)
            }
        }
    }
}
