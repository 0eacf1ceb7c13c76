/*
 * Wraps a suspend call that fetches one page of Car as a PagingSource that only pages forward. A
 * failed call is returned as LoadResult.Error.
 */
package com.zentavo.customer.features.rentToOwn.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.rentToOwn.domain.Car

class CarsPagingSource(
    val call: suspend (pageNumber: Int, pageSize: Int) -> AppResult<ListData<Car>>,
) : PagingSource<Int, Car>() {
    override fun getRefreshKey(state: PagingState<Int, Car>): Int? = null


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Car> {
        // A null key comes from the first load or from a refresh, because getRefreshKey returns
        // null. In both cases paging starts at page 1.
        val page = params.key ?: 1
        val pageSize = params.loadSize
        val response = call.invoke(page, pageSize)
        when (response) {
            is AppResult.Success -> {
                val objects = response.data
                // Paging stops when totalPages is 0 or matches the requested page. Otherwise the
                // next key is metadata.currentPage + 1.
                return LoadResult.Page(
                    data = objects.list,
                    prevKey = null,
                    nextKey = if (objects.metadata.totalPages == page || objects.metadata.totalPages == 0) null else objects.metadata.currentPage + 1
                )
            }

            is AppResult.Error -> {
                return LoadResult.Error(response.exception)
            }
        }
    }
}
