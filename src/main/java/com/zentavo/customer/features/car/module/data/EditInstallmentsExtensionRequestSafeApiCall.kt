/*
 * Edits an existing installment extension by its extension id, sending only the new drop-off date
 * and time to the remote data source.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.EditInstallmentsExtensionRequestMutation

internal suspend fun CarRepository.editInstallmentsExtensionRequestSafeApiCall(
    extensionId: String?,
    dropOffDate: String?,
    dropOffTime: String?,
): Response<EditInstallmentsExtensionRequestMutation.Data> {
    return remoteDataSource.editInstallmentsExtensionRequest(extensionId, dropOffDate, dropOffTime)
}
