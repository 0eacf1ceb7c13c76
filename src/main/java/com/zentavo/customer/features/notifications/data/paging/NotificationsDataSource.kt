/*
 * Turns a suspend function that fetches one page into a Paging source keyed by one-based page
 * numbers. Each success becomes a page that only loads forward, and each error becomes a load
 * error.
 */
package com.zentavo.customer.features.notifications.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.notifications.domain.Notification

class NotificationsDataSource(val call: suspend (page: Int, pageSize: Int) -> AppResult<ListData<Notification>>) :
    PagingSource<Int, Notification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        // The first load has no key, so it starts at page 1, and params.loadSize is passed through
        // as the page size.
        val page = params.key ?: 1
        val result = call(page, params.loadSize)
        return when (result) {
            is AppResult.Success -> {
                LoadResult.Page(
                    data = result.data.list,
                    prevKey = null,
                    nextKey = if (result.data.metadata.totalPages == page || result.data.metadata.totalPages == 0) null
                    else result.data.metadata.currentPage + 1
                )
            }

            is AppResult.Error -> {
                LoadResult.Error(result.exception)
            }
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? {
        return null
    }
}
