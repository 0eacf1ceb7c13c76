/*
 * On a successful pay click, picks which success screen the view model shows, depending on whether
 * any installment has already been paid.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

internal class OnPayClickSuccessCallback(private val viewModel: RentalDetailsViewModel) : (AppResult.Success<Unit>) -> Unit {
    override fun invoke(it: AppResult.Success<Unit>) {
        // When an installment has been paid, the screen uses the installment cash success text and
        // an OK button; otherwise it shows the normal payment-completed screen with a
        // see-rental-details button.
        if (viewModel.hasAtLeastOnePaidInstallment) {
            viewModel.updatePaymentTransaction(
                paymentTransaction = RentTransactionView(
                    iconResId = R.drawable.ic_rental_success,
                    titleResId = R.string.installment_cash_success_transaction_title,
                    descriptionResId = R.string.installment_cash_success_transaction_message,
                    button1TextResId = R.string.installment_action_ok,
                    button1Action = TransactionAction.NavigateToRentalDetails
                )
            )
        } else {
            // Both branches use the same button action, so the two outcomes differ only in icon
            // and text.
            viewModel.updatePaymentTransaction(
                paymentTransaction = RentTransactionView(
                    iconResId = R.drawable.ic_success_transaction,
                    titleResId = R.string.payment_completed_successfully,
                    descriptionResId = R.string.success_normal_transaction_description,
                    button1TextResId = R.string.see_rental_details,
                    button1Action = TransactionAction.NavigateToRentalDetails
                )
            )
        }
    }
}
