/*
 * Wraps a suspend page-and-limit call as a forward-only Paging 3 source of cars. Loads start at
 * page 1, because getRefreshKey returns null.
 */
package com.zentavo.customer.features.car.module.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.Car
import com.zentavo.customer.features.car.module.domain.ListData

class CarsPagingSource(val call: suspend (page: Int, limit: Int) -> AppResult<ListData<Car>>) :
    PagingSource<Int, Car>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Car> {
        val page = params.key ?: 1
        // An empty list also ends paging, even if totalPages reports more pages. Page 3 of 3
        // likewise gives a null next key.
        return when (val result = call.invoke(page, params.loadSize)) {
            is AppResult.Success -> LoadResult.Page(
                data = result.data.list,
                prevKey = null,
                nextKey = if (result.data.metadata.totalPages == page || result.data.metadata.totalPages == 0 || result.data.list.isEmpty()) null
                else result.data.metadata.currentPage + 1
            )
            is AppResult.Error -> LoadResult.Error(result.exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Car>): Int? {
        return null
    }
}
