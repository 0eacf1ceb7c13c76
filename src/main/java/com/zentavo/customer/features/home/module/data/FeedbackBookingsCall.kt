/*
 * Suspending HomeRepository extension that pages feedback bookings through remoteDataSource,
 * passing page and limit straight through without checks.
 */
package com.zentavo.customer.features.home.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.FeedbackBookingsQuery

internal suspend fun HomeRepository.fetchFeedbackBookings(
    page: Int,
    limit: Int,
): Response<FeedbackBookingsQuery.Data> = remoteDataSource.getFeedbackBookings(page, limit)
