/*
 * Fetches the customer's rental details from the remote data source by rental id.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CustomerAPIRentalDetailsQuery

internal suspend fun CarRepository.getAPIRentalDetailsSafeApiCall(
    rentalId: String?,
): Response<CustomerAPIRentalDetailsQuery.Data> {
    // A null rentalId throws NullPointerException before the query is sent.
    return remoteDataSource.getCustomerAPIRentalDetails(rentalId!!)
}
