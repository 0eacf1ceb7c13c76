package com.zentavo.customer.features.rentals.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

internal class ExtensionPaymentSuccessCallback(private val viewModel: RentalDetailsViewModel) : (AppResult.Success<Unit>) -> Unit {
    override fun invoke(it: AppResult.Success<Unit>) {
        // Extension success always shows one fixed confirmation screen, with no installment check;
        // its action still leads back to rental details.
        viewModel.updatePaymentTransaction(
            transactionView = RentTransactionView(
                icon = R.drawable.ic_rental_extension_confirmed,
                title = R.string.extension_request_has_been_confirmed,
                description = R.string.extension_confirmed_description,
                actionTitle = R.string.see_rental_details,
                action = TransactionAction.NavigateToRentalDetails
            )
        )
    }


}
