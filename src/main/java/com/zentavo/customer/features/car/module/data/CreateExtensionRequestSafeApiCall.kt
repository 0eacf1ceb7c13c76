/*
 * Submits a rental extension request to the remote data source with a new drop-off date and time,
 * a payment method and a wallet flag, and returns its Apollo response unchanged.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CreateExtensionRequestMutation
import com.pelrovo.type.PaymentMethod

internal suspend fun CarRepository.createExtensionRequestSafeApiCall(
    rentalId: String?,
    dropOffDate: String?,
    dropOffTime: String?,
    paymentMethod: PaymentMethod?,
    withWallet: Boolean,
): Response<CreateExtensionRequestMutation.Data> {
    // The nullable arguments go through without checks here, unlike in the cancellation and
    // availability calls.
    return remoteDataSource.createExtensionRequest(rentalId, dropOffDate, dropOffTime, paymentMethod, withWallet)
}
