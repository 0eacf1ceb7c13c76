/*
 * Shows an error dialog after a failed rental-extension creation, only for network errors whose
 * code is in rentErrorCodeDialogList.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType

class CreateRentalExtensionErrorHandler(val viewModel: ExtensionRentalViewModel):(AppResult.Error)-> Unit {
    override fun invoke(it: AppResult.Error) {
        // A non-network error or a missing code yields null, which fails the == true test, so no
        // dialog appears.
        if((it.exception.type as? ErrorType.Network)?.code?.let { code -> viewModel.rentErrorCodeDialogList.contains(code) } == true)
            viewModel.showErrorDialog(it.exception)
    }

}
