/*
 * Asks the car repository whether a car is free between a pick-up moment and a drop-off moment.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class CheckCarAvailabilityUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    /**
     * Dates and times stay as separate strings and are passed on in the same order, with no
     * parsing or checks.
     */
    suspend operator fun invoke(
        carId:String,
        pickUpDate: String,
        pickUpTime: String,
        dropOffDate: String,
        dropOffTime: String,
    ) = repository.checkCarAvailability(carId,pickUpDate,pickUpTime,dropOffDate,dropOffTime)
}
