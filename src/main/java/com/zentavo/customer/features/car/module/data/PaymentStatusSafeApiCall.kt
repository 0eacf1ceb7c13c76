/*
 * Fetches the payment status of a rental checkout from the remote data source.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.GetPaymentStatusQuery

suspend fun CarRepository.paymentStatusSafeApiCall(rentalId: String?, checkoutId: String?):
        Response<GetPaymentStatusQuery.Data> {
    // Null ids throw NullPointerException.
    return remoteDataSource.getPaymentStatus(rentalId!!, checkoutId!!)
}
