/*
 * Function object for a successful String result that ignores the payload and passes its stored
 * requestNo to onCancelRentalExtensionSuccess.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.data.model.AppResult

internal class RentalDetailsCancelSuccess(
    private val model: RentalDetailsViewModel,
    private val requestNo: String
) : (AppResult.Success<String>) -> Unit {

    override fun invoke(it: AppResult.Success<String>) {
        model.onCancelRentalExtensionSuccess(requestNo)
    }
}
