/*
 * Asks the car repository whether a branch can deliver to a given point.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetBranchDeliveryAvailabilityUseCase (repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    /**
     * The coordinates are passed first and the branch id last, in the same order as the
     * repository's parameters.
     */
    suspend operator fun invoke(
        pickUpDeliverLat: Double,
        pickUpDeliverLng: Double,
        branchId: String
    ) = repository.getBranchDeliveryAvailability(pickUpDeliverLat,pickUpDeliverLng,branchId)
}
