package com.zentavo.customer.features.rentals.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

internal class OnPayClickSuccessCallback(private val viewModel: RentalDetailsViewModel) : (AppResult.Success<Unit>) -> Unit {
    override fun invoke(it: AppResult.Success<Unit>) {
        // A rental with at least one paid installment gets the installment success screen; any
        // other rental gets the normal payment-completed screen.
        if (viewModel.hasAtLeastOnePaidInstallment) {
            viewModel.updatePaymentTransaction(
                transactionView = RentTransactionView(
                    icon = R.drawable.ic_rental_success,
                    title = R.string.installment_cash_success_transaction_title,
                    description = R.string.installment_cash_success_transaction_message,
                    actionTitle = R.string.installment_action_ok,
                    action = TransactionAction.NavigateToRentalDetails
                )
            )
        } else {
            // Both branches use the NavigateToRentalDetails action; only the icon and texts
            // differ.
            viewModel.updatePaymentTransaction(
                transactionView = RentTransactionView(
                    icon = R.drawable.ic_success_transaction,
                    title = R.string.payment_completed_successfully,
                    description = R.string.success_normal_transaction_description,
                    actionTitle = R.string.see_rental_details,
                    action = TransactionAction.NavigateToRentalDetails
                )
            )
        }
    }
}
