/*
 * Sends a new or edited installments extension request for a rental and routes the result: success
 * shows an extension-sent transaction screen, and listed network error codes show the extension
 * error dialog.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.utils.ErrorType
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

internal suspend fun RentalDetailsViewModel.runCreateOrEditInstallmentsExtensionRequest(
    isEdit: Boolean,
    id: String,
    dropOffDate: String,
    dropOffTime: String
) {
    // isEdit false creates the request, and true edits one; both use the same id, drop-off date
    // and time.
    val result = if (!isEdit) {
        createInstallmentsExtensionRequestUseCase(id, dropOffDate, dropOffTime)
    } else {
        editInstallmentsExtensionRequestUseCase(id, dropOffDate, dropOffTime)
    }
    handleCustomResult(
        appResult = result,
        onError = {
            val code = (it.exception.type as ErrorType.Network).code
            if (rentErrorCodeDialogList.contains(code)) onShowExtensionErrorDialog.value = it.exception
        },
        onSuccess = {
            updatePaymentTransaction(
                RentTransactionView(
                    iconResId = R.drawable.ic_rental_extension_success,
                    titleResId = R.string.extension_request_has_been_sent,
                    descriptionResId = R.string.extension_success_request_description,
                    button1TextResId = R.string.see_rental_details,
                    button1Action = TransactionAction.NavigateToRentalDetails
                )
            )
        }
    )
}
