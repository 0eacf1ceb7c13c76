/*
 * Suspending HomeRepository extension that forwards the previous-complaints check to
 * remoteDataSource and returns its Apollo response unchanged.
 */
package com.zentavo.customer.features.home.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.HasPreviousComplaintsQuery

internal suspend fun HomeRepository.fetchHasPreviousComplaints(): Response<HasPreviousComplaintsQuery.Data> =
    remoteDataSource.hasPreviousComplaints()
