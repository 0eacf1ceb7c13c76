/*
 * Pages through feedback bookings for the Paging library by calling the supplied suspend function
 * with a page number and load size. Paging only moves forward: each successful response yields its
 * list plus a next key from its metadata, and each AppResult.Error is passed on as
 * LoadResult.Error.
 */
package com.zentavo.customer.features.more.module.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.more.module.domain.FeedbackBooking

class FeedbackBookingsPagingSource (
    val call: suspend (page: Int, size: Int) -> AppResult<ListData<FeedbackBooking>>
) : PagingSource<Int, FeedbackBooking>() {

    /**
     * A null refresh key makes every refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FeedbackBooking>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedbackBooking> {
        val page = params.key ?: 1
        val pageSize = params.loadSize

        return when (val result = call(page, pageSize)) {
            is AppResult.Success -> {
                val bookingList = result.data.list
                val metaData = result.data.metadata

                LoadResult.Page(
                    data = bookingList,
                    prevKey = null,
                    nextKey = if (metaData.totalPages == page || metaData.totalPages == 0) {
                        null
                    } else {
                        // E.g. totalPages 5 and currentPage 1 give next key 2.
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
