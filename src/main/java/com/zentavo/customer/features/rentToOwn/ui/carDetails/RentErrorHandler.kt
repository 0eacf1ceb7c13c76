/*
 * Handles failed rent results for the car details view model, acting only on network errors and
 * choosing by their code to show an error dialog, open the basic or licence profile, or show an
 * invalid pickup date snack bar.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType

class RentErrorHandler(
    private val viewModel: CarDetailsViewModel
) : (AppResult.Error) -> Unit {
    override fun invoke(it: AppResult.Error) {
        // Only network errors are handled here; any other error type is ignored.
        val networkError = it.exception.type as? ErrorType.Network ?: return
        val errorCode = networkError.code
        // Branches are tried in order, so a code in rentErrorCodeDialogList gets the dialog even
        // if it matches a later code, and a code matching no branch does nothing.
        when {
            viewModel.rentErrorCodeDialogList.contains(errorCode) ->
                viewModel.showErrorDialog.value = it.exception
            errorCode == ErrorType.Network.BasicProfileIncomplete.code ->
                viewModel.navigateToBasicProfile()
            errorCode == ErrorType.Network.LicenseProfileIncomplete.code ->
                viewModel.navigateToLicenceProfile()
            errorCode == ErrorType.Network.CarInvalidPickupDateTime.code ->
                viewModel.showInvalidPickupDateSnackBar()
        }
    }

}
