/*
 * Fetches a rental's price breakdown, then checks Tabby availability for the amount due now and
 * stores that result in tabbyAvailability, returning the price response itself.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CheckTabbyAvailabilityQuery
import com.pelrovo.RentalAboutPriceQuery
import kotlin.jvm.internal.Ref

suspend fun CarRepository.rentalAboutPriceSafeApiCall(
    rentalId: String?, withWallet: Boolean, withInstallments: Boolean, paymentBrand: String?,
    tabbyAvailability: Ref.ObjectRef<Response<CheckTabbyAvailabilityQuery.Data>>
): Response<RentalAboutPriceQuery.Data> {
    val rentalAboutPriceResponse =
        remoteDataSource.getRentalAboutPrice(rentalId, withWallet, withInstallments, paymentBrand)

    // Tabby is checked against the payable installment when paying in installments, else the total due
    val amount: Double? = if (rentalAboutPriceResponse.data?.rentalDetails?.withInstallment == true) {
        // Uses the first installment marked payable; if no installment is payable, amount is null.
        rentalAboutPriceResponse.data?.rentalAboutPrice?.installments?.firstOrNull { it.payable == true }?.amountDue
    } else {
        rentalAboutPriceResponse.data?.rentalAboutPrice?.totalAmountDue
    }

    // A null amount skips the Tabby request and sets element to null, replacing any earlier value.
    tabbyAvailability.element = amount?.let { remoteDataSource.checkTabbyAvailability(it) }

    return rentalAboutPriceResponse
}
