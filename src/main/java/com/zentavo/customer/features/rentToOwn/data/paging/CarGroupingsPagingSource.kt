/*
 * Turns a suspend call that fetches one page into a PagingSource of CarGrouping that only pages
 * forward. Each load sends one request, and load turns a success into a page and a failure into
 * LoadResult.Error.
 */
package com.zentavo.customer.features.rentToOwn.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.rentToOwn.domain.CarGrouping

class CarGroupingsPagingSource(
    val call: suspend (pageNumber: Int, pageSize: Int) -> AppResult<ListData<CarGrouping>>,
) : PagingSource<Int, CarGrouping>() {
    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CarGrouping>): Int? = null


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarGrouping> {
        val page = params.key ?: 1
        val pageSize = params.loadSize
        val response = call.invoke(page, pageSize)
        when (response) {
            is AppResult.Success -> {
                val objects = response.data

                // There is no next key when totalPages equals the requested page or is 0.
                // Otherwise the next key is currentPage + 1, so page 2 of 3 gives 3.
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
