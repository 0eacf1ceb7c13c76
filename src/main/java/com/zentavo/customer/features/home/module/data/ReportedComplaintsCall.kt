/*
 * Suspending HomeRepository extension that pages reported complaints through remoteDataSource,
 * forwarding page and limit unvalidated and returning the raw response.
 */
package com.zentavo.customer.features.home.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.ReportedComplaintsQuery

internal suspend fun HomeRepository.fetchReportedComplaints(
    page: Int,
    limit: Int,
): Response<ReportedComplaintsQuery.Data> = remoteDataSource.getReportedComplaints(page, limit)
