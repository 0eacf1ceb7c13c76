/*
 * On a successful extension payment, replaces the view model's payment transaction with an
 * extension confirmation screen.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

internal class ExtensionPaymentSuccessCallback(private val viewModel: RentalDetailsViewModel) : (AppResult.Success<Unit>) -> Unit {
    override fun invoke(it: AppResult.Success<Unit>) {
        // Only the first button is set, and it leads back to rental details; the icon, title and
        // description confirm the extension.
        viewModel.updatePaymentTransaction(
            paymentTransaction = RentTransactionView(
                iconResId = R.drawable.ic_rental_extension_confirmed,
                titleResId = R.string.extension_request_has_been_confirmed,
                descriptionResId = R.string.extension_confirmed_description,
                button1TextResId = R.string.see_rental_details,
                button1Action = TransactionAction.NavigateToRentalDetails
            )
        )
    }


}
