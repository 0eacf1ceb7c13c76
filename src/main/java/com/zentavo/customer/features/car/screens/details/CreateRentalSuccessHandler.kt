/*
 * Handles a successful create-rental result: stores the returned rental on the view model, then
 * either shows a pending-rental error or continues the success flow.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.zentavo.customer.features.car.module.domain.APIRental

internal class CreateRentalSuccessHandler(private val viewModel: CarDetailsViewModel) :
    (AppResult.Success<APIRental>) -> Unit {

    override fun invoke(it: AppResult.Success<APIRental>) {
        viewModel.apiRental = it.data
        // A non-empty pendingRentalId stops the flow here and shows the error screen with
        // UserHasPendingRental.
        if (!viewModel.apiRental?.pendingRentalId.isNullOrEmpty()) {
            viewModel.showCarRentErrorScreen.value =
                NetworkException(ErrorType.Network.UserHasPendingRental)
        } else {
            // The non-null assertion needs it.data to be non-null.
            viewModel.handleRentalSuccess(
                viewModel.apiRental!!
            )
        }
    }

}
