/*
 * After a successful full-amount wallet payment for an extension, shows the "extension confirmed"
 * dialog with a button to rental details. This is the same dialog used for other confirmed
 * extensions, so the user sees one consistent final state.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

class PayExtensionFullAmountByWalletSuccessHandler(val viewModel: ExtensionRentalViewModel):(AppResult.Success<Unit>)-> Unit{
    override fun invoke(it: AppResult.Success<Unit>) {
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
