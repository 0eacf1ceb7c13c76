/*
 * Runs the Tabby checkout URL mutation for a rental extension, rather than a rental, through
 * remoteDataSource.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.TabbyExtensionCheckoutUrlMutation

/**
 * rentalExtensionId defaults to null, but callers must pass a value, since !! throws
 * NullPointerException on null.
 */
suspend fun CarRepository.tabbyExtensionCheckoutUrlSafeApiCall(
    rentalExtensionId: String? = null,
    withWallet: Boolean
): Response<TabbyExtensionCheckoutUrlMutation.Data> =
    remoteDataSource.getTabbyExtensionCheckoutUrl(rentalExtensionId!!, withWallet)
