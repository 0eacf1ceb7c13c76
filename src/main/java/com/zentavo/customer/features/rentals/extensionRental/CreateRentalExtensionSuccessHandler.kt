/*
 * Decides what follows a successful rental-extension request from the returned extension id and
 * from state already on the view model. Cash shows a "request sent" dialog. Otherwise a positive
 * amount due starts a payment with the stored paymentBrand and withWallet. A zero amount shows a
 * "confirmed" dialog, or in edit mode pays the full amount from the wallet.
 * rentalExtensionDetails, paymentBrand and withWallet must already be set, as
 * GetRentalExtensionDetailsSuccessHandler does.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.pelrovo.type.PaymentMethod

class CreateRentalExtensionSuccessHandler(val viewModel: ExtensionRentalViewModel):(AppResult.Success<String?>)-> Unit{
    override fun invoke(it: AppResult.Success<String?>) {
        // Stored before branching because the payment branches read the id back from the view
        // model. A null id makes those branches do nothing.
        viewModel.rentalExtensionId = it.data
        // Cash is checked before the amount due, so a cash extension always gets the "sent"
        // dialog, whatever it costs.
        if (viewModel.selectedPaymentMethod == PaymentMethod.CASH)
            viewModel.showPaymentTransactionDialog(
                RentTransactionView(
                    iconResId = R.drawable.ic_rental_extension_success,
                    titleResId = R.string.extension_request_has_been_sent,
                    descriptionResId = R.string.extension_success_request_description,
                    button1TextResId = R.string.see_rental_details,
                    button1Action = TransactionAction.NavigateToRentalDetails,
                )
            )
        else
            if ((viewModel.rentalExtensionDetails?.totalAmountDue ?: 0.0) > 0)
                // Reached when totalAmountDue is above zero, for example 12.5. Missing details
                // count as 0.0 and go to the else branch. A null id or paymentBrand skips payment
                // without any message.
                viewModel.rentalExtensionId?.let { rentalExtensionId ->
                    viewModel.paymentBrand?.let { paymentBrand ->
                        viewModel.startPayment(
                            rentalExtensionId = rentalExtensionId,
                            paymentBrand = paymentBrand,
                            withWallet = viewModel.withWallet
                        )
                    }
                } else {
                // Reached only when nothing is due. A new request is simply confirmed, while an
                // edited one is settled through payExtensionFullAmountByWallet.
                if (viewModel.isEdit().not())
                    viewModel.showPaymentTransactionDialog(
                        RentTransactionView(
                            iconResId = R.drawable.ic_rental_extension_confirmed,
                            titleResId = R.string.extension_request_has_been_confirmed,
                            descriptionResId = R.string.extension_confirmed_description,
                            button1TextResId = R.string.see_rental_details,
                            button1Action = TransactionAction.NavigateToRentalDetails,
                        )
                    ) else
                    viewModel.rentalExtensionId?.let { rentalExtensionId ->
                        viewModel.payExtensionFullAmountByWallet(
                            rentalExtensionId
                        )
                    }
            }
    }
    }
