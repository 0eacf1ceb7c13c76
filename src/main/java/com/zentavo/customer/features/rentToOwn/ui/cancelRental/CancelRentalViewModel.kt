package com.zentavo.customer.features.rentToOwn.ui.cancelRental

import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.usecases.CancelRentalUseCase
import com.zentavo.customer.features.rentToOwn.domain.CancelReason
import com.zentavo.customer.features.rentToOwn.domain.RentalStatus
import com.zentavo.customer.features.rentToOwn.usecase.GetCancelReasonsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelRentalViewModel(
    private val getCancelReasonsUseCase: GetCancelReasonsUseCase,
    private val cancelRentalUseCase: CancelRentalUseCase
) : AppBaseViewModel() {

    suspend fun getCancelReasons(
        rentalStatus: RentalStatus,
        rentalType: String
    ): List<CancelReason>? {
        // Only these three statuses map to a query value; any other status returns null before any
        // request is made.
        val status = when(rentalStatus){
            RentalStatus.Pending -> "pending"
            RentalStatus.Confirmed -> "confirmed"
            RentalStatus.CarReceived -> "car received"
            else -> { null }
        }

        status ?: return null

        return withContext(Dispatchers.IO){
            handleResult(getCancelReasonsUseCase(status, rentalType))
        }
    }

    /**
     * Ids that do not parse as Int are dropped silently, so the request may carry fewer reasons
     * than given, or none. A cancelling the server refuses comes back without the rental and is
     * thrown as an error, so the caller's success steps after this call do not run.
     */
    suspend fun cancelRental(rentalId: String, cancelReasons: List<CancelReason>, otherReason: String?){
        withContext(Dispatchers.IO){
            handleResult(
                cancelRentalUseCase(
                    rentalId,
                    cancelReasons.mapNotNull { it.id.toIntOrNull() },
                    otherReason
                )
            )
        } ?: throw ApplicationException(ErrorType.Network.Unexpected)
    }
}
