/*
 * Suspending HomeRepository extension that pages wallet history through remoteDataSource, where
 * page and limit may be null and are forwarded as-is.
 */
package com.zentavo.customer.features.home.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.WalletHistoryQuery

internal suspend fun HomeRepository.fetchWalletHistory(
    page: Int?,
    limit: Int?,
): Response<WalletHistoryQuery.Data> = remoteDataSource.getWalletHistory(page, limit)
