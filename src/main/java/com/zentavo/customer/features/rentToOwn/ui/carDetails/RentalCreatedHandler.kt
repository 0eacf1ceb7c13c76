/*
 * Handles a created rental by storing it on the view model, then showing a pending-rental error
 * dialog or starting payment.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.zentavo.customer.features.car.module.domain.APIRental

class RentalCreatedHandler(
        private val viewModel: CarDetailsViewModel
) : (AppResult.Success<APIRental>) -> Unit {
    override fun invoke(it: AppResult.Success<APIRental>) {

        viewModel.apiRental = it.data

        // A non-empty pendingRentalId blocks payment, and a null or empty one lets payment start.
        if (!viewModel.apiRental?.pendingRentalId.isNullOrEmpty()) {
            viewModel.showErrorDialog.value = NetworkException(ErrorType.Network.UserHasPendingRental)
        } else {
            viewModel.startPayment(viewModel.apiRental!!)
        }
    }
}
