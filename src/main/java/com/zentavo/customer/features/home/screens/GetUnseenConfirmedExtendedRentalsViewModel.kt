/*
 * Shows a one-time notice when the logged-in user has a confirmed rental extension they have not
 * yet seen, then reports it as seen. The fetch runs through the host BaseViewModel as a
 * full-screen, non-cancelable blocking operation. A non-blank id returned by the fetch is stored
 * and the dialog content is built, then the dialog event fires. The seen call follows at once and
 * reads that stored id, so it must be set before sendSeenConfirmedExtendedRental runs.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.usecases.GetUnseenConfirmedExtendedRentalsUseCase
import com.zentavo.customer.features.car.module.usecases.SetSeenConfirmedExtendedRentalsUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase

/**
 * Implementers supply the use cases, the host view model and backing storage for the mutable
 * properties, because an interface holds no state of its own.
 */
interface GetUnseenConfirmedExtendedRentalsViewModel {
    val getUnseenConfirmedExtendedRentalsUseCase: GetUnseenConfirmedExtendedRentalsUseCase
    val setSeenConfirmedExtendedRentalsUseCase: SetSeenConfirmedExtendedRentalsUseCase
    val viewModel: BaseViewModel

    var extensionConfirmedRentTransactionView: RentTransactionView?
    var showExtensionConfirmedDialog: SingleLiveEvent<Void?>
    var rentalExtensionConfirmedId: String?
    val isLoggedInUserUseCase: IsLoggedInUserUseCase

    fun getUnseenConfirmedExtendedRentals() {
        // Guests return before any request, so no loading overlay appears.
        if (!isLoggedInUserUseCase()) return
        viewModel.wrapBlockingOperation(
            loading = Loading(LoadingStatus.Show.FullScreenNotCancelable),
            function = {
                val result = getUnseenConfirmedExtendedRentalsUseCase()
                viewModel.handleResult(result) {
                    // A non-blank id means there is a confirmed extension to show
                    if (!it.data.isNullOrBlank()) {
                        // The id and view are assigned before the event fires, so they are already
                        // in place when observers react.
                        rentalExtensionConfirmedId = it.data
                        extensionConfirmedRentTransactionView =
                            RentTransactionView(
                                iconResId = R.drawable.ic_rental_extension_confirmed,
                                titleResId = R.string.extension_request_has_been_confirmed,
                                descriptionResId = R.string.extension_confirmed_description,
                                button1TextResId = R.string.see_rental_details,
                                button1Action = TransactionAction.NavigateToRentalDetails
                            )
                        showExtensionConfirmedDialog.call()
                        // Marked seen right after showing, whether or not the user taps the dialog
                        // button.
                        sendSeenConfirmedExtendedRental()
                    }
                }
            }
        )
    }

    fun sendSeenConfirmedExtendedRental() {
        // Without a stored id this is a no-op; the !! below relies on this guard.
        if (rentalExtensionConfirmedId.isNullOrBlank()) return
        viewModel.wrapBlockingOperation(
            loading = Loading(LoadingStatus.Show.FullScreenNotCancelable),
            function = {
                val result =
                    setSeenConfirmedExtendedRentalsUseCase(rentalExtensionConfirmedId!!)
                viewModel.handleResult(result) {}
            }
        )
    }
}
