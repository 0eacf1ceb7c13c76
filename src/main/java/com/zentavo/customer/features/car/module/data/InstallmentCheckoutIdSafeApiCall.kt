/*
 * Requests an installment checkout id from the remote data source, forwarding the payment brand
 * and wallet flag unchanged.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.GetInstallmentCheckoutIdQuery
import com.pelrovo.type.RentalPaymentBrand

suspend fun CarRepository.installmentCheckoutIdSafeApiCall(
    rentalId: String?,
    rentalPaymentBrand: RentalPaymentBrand?,
    withWallet: Boolean
): Response<GetInstallmentCheckoutIdQuery.Data> {
    // A null rentalId throws NullPointerException before any request is made.
    return remoteDataSource.getInstallmentCheckoutId(rentalId!!, rentalPaymentBrand, withWallet)
}
