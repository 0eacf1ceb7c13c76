package com.zentavo.customer.features.car.screens.details

import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType

internal class CreateRentalErrorHandler(private val viewModel: CarDetailsViewModel) :
    (AppResult.Error) -> Unit {

    override fun invoke(it: AppResult.Error) {
        /*
        if the error code is in the rent error list, show the error screen
        if BasicProfileIncomplete ----> move to profile
        if LicenceProfileIncomplete ----> move to licence form
        if the pickup or drop-off time is invalid, parse it
         */
        val errorCode =
            (it.exception.type as ErrorType.Network).code
        // Branch order matters: a code in rentErrorCodeDialogList shows the error screen even if
        // it equals a later code.
        when {
            viewModel.rentErrorCodeDialogList.contains(errorCode) -> {
                viewModel.showCarRentErrorScreen.value = it.exception //show error screen or dialog
            }
            errorCode == ErrorType.Network.BasicProfileIncomplete.code -> {
                viewModel.navigateToBasicProfile()
            }
            errorCode == ErrorType.Network.LicenseProfileIncomplete.code -> {
                viewModel.navigateToLicenceProfile()
            }
            // Codes that match no branch here are dropped without any screen or navigation.
            errorCode == ErrorType.Network.CarInvalidPickupDateTime.code -> {
                viewModel.parseCarInvalidPickupDateTime()
            }
            errorCode == ErrorType.Network.CarInvalidDropOffDateTime.code -> {
                viewModel.parseCarInvalidDropOffDateTime()
            }
        }
    }
}
