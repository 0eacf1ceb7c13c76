/*
 * Loads complaints page by page for the Paging library through the injected call function, using
 * 1-based page numbers and the requested load size. A success becomes a forward-only page with its
 * next key taken from the response metadata, and a failure becomes LoadResult.Error.
 */
package com.zentavo.customer.features.more.module.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.more.module.domain.Complaint

class ComplaintsPagingSource(
    val call: suspend (page: Int, size: Int) -> AppResult<ListData<Complaint>>
) : PagingSource<Int, Complaint>() {

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Complaint>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Complaint> {
        // The first load has no key, so it asks for page 1.
        val page = params.key ?: 1
        val pageSize = params.loadSize

        return when (val result = call(page, pageSize)) {
            is AppResult.Success -> {
                val complaints = result.data.list
                val metaData = result.data.metadata

                LoadResult.Page(
                    data = complaints,
                    prevKey = null,
                    nextKey = if (metaData.totalPages == page || metaData.totalPages == 0) {
                        null
                    } else {
                        // With totalPages 4 and currentPage 2 the next key is 3, while page 4 or
                        // totalPages 0 ends paging.
                        metaData.currentPage + 1
                    }
                )
            }

            is AppResult.Error -> {
                LoadResult.Error(result.exception)
            }
        }
    }
}
