/*
 * Turns a suspend page-and-limit call into a Paging 3 source of SimpleCar items that loads forward
 * from page 1 and never sets a previous key.
 */
package com.zentavo.customer.features.car.module.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.SimpleCar

class SimpleCarsPagingSource(val call: suspend (page: Int, limit: Int) -> AppResult<ListData<SimpleCar>>) :
    PagingSource<Int, SimpleCar>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SimpleCar> {
        val page = params.key ?: 1
        // Errors become LoadResult.Error. On success, the next key is currentPage plus one unless
        // the requested page is the last, totalPages is 0 or the list is empty, so page 1 of 4
        // gives 2.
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

    override fun getRefreshKey(state: PagingState<Int, SimpleCar>): Int? {
        return null
    }
}
