/*
 * Edits an existing extension, found by its extension id rather than a rental id, with a new
 * drop-off date and time, a payment method and a wallet flag.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.EditExtensionRequestMutation
import com.pelrovo.type.PaymentMethod

internal suspend fun CarRepository.editExtensionRequestSafeApiCall(
    extensionId: String?,
    dropOffDate: String?,
    dropOffTime: String?,
    paymentMethod: PaymentMethod?,
    withWallet: Boolean,
): Response<EditExtensionRequestMutation.Data> {
    // The nullable arguments are forwarded as given, with no checks.
    return remoteDataSource.editExtensionRequest(extensionId, dropOffDate, dropOffTime, paymentMethod, withWallet)
}
