package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

class ExtendExtraDayLeftInRentalSuccessHandler(val viewModel: ExtensionRentalViewModel):(AppResult.Success<String>)-> Unit{
    override fun invoke(it: AppResult.Success<String>) {
        // Always shows the confirmed dialog, which leads to the rental details. The returned
        // string is never read here, so any success value gives the same result.
        viewModel.showPaymentTransactionDialog(
            RentTransactionView(
                imageId = R.drawable.ic_rental_extension_confirmed,
                titleId = R.string.extension_request_has_been_confirmed,
                descriptionId = R.string.extension_confirmed_description,
                buttonNameId = R.string.see_rental_details,
                action = TransactionAction.NavigateToRentalDetails,
            )
        )
    }
    }
