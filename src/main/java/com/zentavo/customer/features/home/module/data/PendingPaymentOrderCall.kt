/*
 * Suspending HomeRepository extension that returns remoteDataSource's pending payment order
 * response unchanged, leaving error handling to callers.
 */
package com.zentavo.customer.features.home.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.PendingPaymentOrderQuery

internal suspend fun HomeRepository.fetchPendingPaymentOrder(): Response<PendingPaymentOrderQuery.Data> =
    remoteDataSource.getPendingPaymentOrder()
