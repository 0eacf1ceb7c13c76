/*
 * Fetches a rental's extension details, then checks Tabby availability for the extension amount
 * and stores that result in tabbyAvailability, returning the details response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CheckTabbyAvailabilityQuery
import com.pelrovo.GetRentalExtensionDetailsQuery
import com.pelrovo.type.PaymentMethod
import kotlin.jvm.internal.Ref

suspend fun CarRepository.rentalExtensionDetailsSafeApiCall(
    rentalId: String?, extensionId: String?, dropOffDate: String?, dropOffTime: String?, paymentMethod: PaymentMethod?,
    withWallet: Boolean, tabbyAvailability: Ref.ObjectRef<Response<CheckTabbyAvailabilityQuery.Data>>
): Response<GetRentalExtensionDetailsQuery.Data> {
    // A null rentalId throws NullPointerException before any request; the other arguments are
    // passed on as given, nulls included.
    val rentalAboutPriceResponse =
        remoteDataSource.getRentalExtensionDetails(
            rentalId!!, extensionId, dropOffDate, dropOffTime, paymentMethod, withWallet
        )

    // An existing extension request has its own amounts; otherwise the extension price is used
    val amount: Double? = if (extensionId != null) {
        // withWallet picks the wallet-adjusted total of the existing request.
        if (withWallet) {
            rentalAboutPriceResponse.data?.rentalDateExtensionRequest?.totalAmountDueWithWallet
        } else {
            rentalAboutPriceResponse.data?.rentalDateExtensionRequest?.totalAmountDue
        }
    } else {
        rentalAboutPriceResponse.data?.rentalExtensionRequestPrice?.totalAmountDue
    }
    // When no amount is found, no Tabby request is made and element becomes null.
    tabbyAvailability.element = amount?.let { remoteDataSource.checkTabbyAvailability(it) }

    return rentalAboutPriceResponse
}
