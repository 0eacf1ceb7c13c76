/*
 * Wraps a suspend page-and-limit call as a forward-only Paging 3 source of rentals, mapping a
 * success to a page and an error to a load error.
 */
package com.zentavo.customer.features.car.module.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.Rental

class CarRentalsPagingSource(val call: suspend (page: Int, limit: Int) -> AppResult<ListData<Rental>>) :
    PagingSource<Int, Rental>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Rental> {
        val page = params.key ?: 1
        // Paging stops when the requested page equals totalPages or totalPages is 0. Otherwise the
        // next key is the server's currentPage plus one, so page 2 of 5 gives next key 3.
        return when (val result = call.invoke(page, params.loadSize)) {
            is AppResult.Success -> LoadResult.Page(
                data = result.data.list,
                prevKey = null,
                nextKey = if (result.data.metadata.totalPages == page || result.data.metadata.totalPages == 0) null
                else result.data.metadata.currentPage + 1
            )
            is AppResult.Error -> LoadResult.Error(result.exception)
        }
    }

    /**
     * Returning null here makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Rental>): Nothing? {
        return null
    }
}
