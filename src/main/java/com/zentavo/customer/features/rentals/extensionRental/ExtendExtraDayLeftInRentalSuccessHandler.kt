/*
 * On a successful extension into the rental's remaining extra days, shows the "extension
 * confirmed" dialog with a button leading to rental details. The returned string is ignored, so
 * the result looks the same whatever the server sends back, null included.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

class ExtendExtraDayLeftInRentalSuccessHandler(val viewModel: ExtensionRentalViewModel):(AppResult.Success<String?>)-> Unit{
    override fun invoke(it: AppResult.Success<String?>) {
        viewModel.showPaymentTransactionDialog(
            RentTransactionView(
                iconResId = R.drawable.ic_rental_extension_confirmed,
                titleResId = R.string.extension_request_has_been_confirmed,
                descriptionResId = R.string.extension_confirmed_description,
                button1TextResId = R.string.see_rental_details,
                button1Action = TransactionAction.NavigateToRentalDetails,
            )
        )
    }
    }
