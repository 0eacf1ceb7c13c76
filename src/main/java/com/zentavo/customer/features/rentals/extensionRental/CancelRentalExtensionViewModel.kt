/*
 * Cancels a rental extension from a click: requests without a usable id are skipped, and otherwise
 * the cancel use case runs inside the shared view model's blocking operation and its result goes
 * to handleResult with a callback that reports the request number.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.platform.BaseViewModel
import com.zentavo.customer.features.car.module.usecases.CancelRentalExtensionUseCase
import com.zentavo.customer.features.car.module.view.ExtensionRequestView

interface CancelRentalExtensionViewModel {
    val viewModel: BaseViewModel
    val cancelRentalExtensionUseCase: CancelRentalExtensionUseCase

    fun onSuccessCancelRentalExtension(requestNo: String?)

    fun onExtensionCancelButtonClicked(extensionRequestView: ExtensionRequestView) {
        val requestId = extensionRequestView.id
        // A null or blank id returns before any use-case call, so no blocking operation is
        // started.
        if (requestId.isNullOrBlank()) return
        viewModel.wrapBlockingOperation {
            val cancelResult = cancelRentalExtensionUseCase(extensionRequestView.id)
            viewModel.handleResult(cancelResult) {
                onSuccessCancelRentalExtension(extensionRequestView.requestNo)
            }
        }
    }
}
