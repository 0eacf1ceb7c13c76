/*
 * Runs the Tabby checkout URL mutation for a rental through remoteDataSource and returns its
 * Response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.TabbyCheckoutUrlMutation

/**
 * A null rentalId makes !! throw NullPointerException before remoteDataSource is called.
 */
suspend fun CarRepository.tabbyCheckoutUrlSafeApiCall(
    rentalId: String? = null,
    withWallet: Boolean
): Response<TabbyCheckoutUrlMutation.Data> = remoteDataSource.getTabbyCheckoutUrl(rentalId!!, withWallet)
