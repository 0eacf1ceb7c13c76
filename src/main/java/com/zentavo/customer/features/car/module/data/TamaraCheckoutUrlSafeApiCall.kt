/*
 * Runs the Tamara checkout URL mutation for a rental through remoteDataSource and returns its
 * Response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.TamaraCheckoutUrlMutation

/**
 * A null rentalId, the default, makes !! throw NullPointerException before the call.
 */
suspend fun CarRepository.tamaraCheckoutUrlSafeApiCall(
    rentalId: String? = null,
    withWallet: Boolean
): Response<TamaraCheckoutUrlMutation.Data> = remoteDataSource.getTamaraCheckoutUrl(rentalId!!, withWallet)
