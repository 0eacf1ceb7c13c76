package com.zentavo.customer.features.rentals.reject

import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.usecases.CancelRentalUseCase
import com.zentavo.customer.features.car.module.view.CancelReasonView
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase

class CancelRentalViewModel(
    private val cancelRentalUseCase: CancelRentalUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : AppBaseViewModel() {

    /**
     * Single-shot event carrying the cancelled rental's id. Only this class can replace it.
     */
    var rentalCancelled: SingleLiveEvent<String> = SingleLiveEvent()
        private set

    fun cancelRental(rentalId: String, cancelReasons: List<CancelReasonView>, otherReason: String?) {
        wrapBlockingOperation {
            // Only the reason ids are sent. otherReason is passed through unchanged and may be
            // null.
            val result = cancelRentalUseCase(rentalId, cancelReasons.map { it.id }, otherReason)
            // The event is logged with a null user id when no current user data is present. A
            // cancelling the server refuses comes back without the rental and is thrown as an error.
            handleResult(result, onSuccess = {
                it.data ?: throw ApplicationException(ErrorType.Network.Unexpected)
                AppFirebaseAnalytics.logRentCanceledEvent(getCurrentUserUseCase().data?.id, rentalId)
                this.rentalCancelled.value = it.data

            })
        }
    }
}
