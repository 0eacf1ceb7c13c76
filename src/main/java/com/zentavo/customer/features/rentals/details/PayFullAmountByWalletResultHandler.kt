/*
 * Turns a successful string result into a success transaction view on the rental details model.
 * The title, description and button text each follow the same order: paid installments first, then
 * a payment order, then the plain case. The button always navigates to rental details.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

internal class PayFullAmountByWalletResultHandler(private val model: RentalDetailsViewModel) :
    (AppResult.Success<String>) -> Unit {

    /**
     * The success payload is never read, so only the model's state at call time decides the view.
     */
    override fun invoke(it: AppResult.Success<String>) {
        model.updatePaymentTransaction(
            RentTransactionView(
                iconResId = R.drawable.ic_success_transaction,
                titleResId = when {
                    // A null withInstallments counts as false, and both conditions must hold. For
                    // example, installments with nothing yet paid fall through to the payment
                    // order check.
                    model.withInstallments == true && model.hasAtLeastOnePaidInstallment ->
                        R.string.installment_online_success_transaction_title

                    model.rentalItemView?.paymentOrder != null -> R.string.payment_order_payment_success_title
                    else -> R.string.payment_completed_successfully
                },
                descriptionResId = when {
                    model.withInstallments == true && model.hasAtLeastOnePaidInstallment ->
                        R.string.installment_online_success_transaction_message

                    model.rentalItemView?.paymentOrder != null -> R.string.payment_order_payment_success_content
                    else -> R.string.success_normal_transaction_description
                },
                button1TextResId = when {
                    model.withInstallments == true && model.hasAtLeastOnePaidInstallment ->
                        R.string.installment_action_ok

                    model.rentalItemView?.paymentOrder != null -> R.string.close
                    else -> R.string.see_rental_details
                },
                button1Action = TransactionAction.NavigateToRentalDetails
            )
        )
    }
}
