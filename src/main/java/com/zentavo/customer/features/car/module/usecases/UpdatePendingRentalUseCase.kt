/*
 * Updates a pending rental's pick-up and drop-off dates and times, and optionally its extra
 * services, through the repository. It returns the PendingRental that the repository gives back.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.PendingRental

class UpdatePendingRentalUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    /**
     * Unlike in RentCarUseCase, these extra-service lists default to null and may contain null
     * entries, so a list such as listOf(3, null) is forwarded unchanged.
     */
    suspend operator fun invoke(
        rentalId: String,
        pickupDate: String,
        pickupTime: String,
        dropOffDate: String,
        dropOffTime: String,
        allyExtraServiceIds: List<Int?>? = null,
        branchExtraServiceIds: List<Int?>? = null
    ): AppResult<PendingRental> {
        // Named arguments keep the four String date and time values in their intended slots.
        return repository.updatePendingRental(
            rentalId = rentalId,
            pickupDate = pickupDate,
            pickupTime = pickupTime,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            allyExtraServiceIds = allyExtraServiceIds,
            branchExtraServiceIds = branchExtraServiceIds
        )
    }
}
