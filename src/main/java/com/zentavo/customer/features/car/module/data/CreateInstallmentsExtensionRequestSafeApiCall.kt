/*
 * Submits an installment-based extension request for a rental, carrying only the new drop-off date
 * and time, with no payment method or wallet flag.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CreateInstallmentsExtensionRequestMutation

internal suspend fun CarRepository.createInstallmentsExtensionRequestSafeApiCall(
    rentalId: String?,
    dropOffDate: String?,
    dropOffTime: String?,
): Response<CreateInstallmentsExtensionRequestMutation.Data> {
    return remoteDataSource.createInstallmentsExtensionRequest(rentalId, dropOffDate, dropOffTime)
}
