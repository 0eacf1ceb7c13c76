/*
 * Forwards an extension cancellation to the repository's remote data source and returns the Apollo
 * GraphQL response unchanged.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CancelRentalExtensionMutation

internal suspend fun CarRepository.cancelRentalExtensionSafeApiCall(
    extensionId: String?,
): Response<CancelRentalExtensionMutation.Data> {
    return remoteDataSource.cancelRentalExtension(extensionId)
}
