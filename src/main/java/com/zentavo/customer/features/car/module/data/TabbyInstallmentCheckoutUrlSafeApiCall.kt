/*
 * Runs the Tabby installment checkout URL mutation for a rental, passing withWallet through, and
 * returns the Response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.TabbyInstallmentCheckoutUrlMutation

/**
 * rentalId must be non-null; otherwise !! throws NullPointerException before any request.
 */
suspend fun CarRepository.tabbyInstallmentCheckoutUrlSafeApiCall(
    rentalId: String? = null,
    withWallet: Boolean
): Response<TabbyInstallmentCheckoutUrlMutation.Data> =
    remoteDataSource.getTabbyInstallmentCheckoutUrl(rentalId!!, withWallet)
