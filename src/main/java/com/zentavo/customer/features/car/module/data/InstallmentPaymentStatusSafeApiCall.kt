/*
 * Fetches the installment payment status for a rental checkout from the remote data source.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.GetInstallmentPaymentStatusQuery

suspend fun CarRepository.installmentPaymentStatusSafeApiCall(rentalId: String?, checkoutId: String?):
        Response<GetInstallmentPaymentStatusQuery.Data> {
    // A null rentalId or checkoutId throws NullPointerException here.
    return remoteDataSource.getInstallmentPaymentStatus(rentalId!!, checkoutId!!)
}
