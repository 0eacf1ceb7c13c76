/*
 * Stores fetched extension details and the chosen payment options on the view model, then
 * publishes a display form of the details. CreateRentalExtensionSuccessHandler later reads these
 * stored values.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.Mapper.toRentalExtensionDetailsItemView
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.zentavo.customer.features.car.screens.details.PaymentBrand

class GetRentalExtensionDetailsSuccessHandler(
    val viewModel: ExtensionRentalViewModel,
    val paymentBrand: PaymentBrand?,
    val withWallet: Boolean
):(AppResult.Success<RentalExtensionDetailsItem?>)-> Unit{
    override fun invoke(it: AppResult.Success<RentalExtensionDetailsItem?>) {
        viewModel.rentalExtensionDetails = it.data
        viewModel.paymentBrand = paymentBrand
        viewModel.withWallet = withWallet
        val view = it.data?.toRentalExtensionDetailsItemView()
        // The constructor brand is assigned first, so getRentalPaymentBrand runs with it already
        // in place. Its result then replaces it.
        viewModel.paymentBrand = viewModel.getRentalPaymentBrand()
        // Null data publishes null.
        viewModel.onRentalExtensionDetailsUpdated.value = view
    }

}
