/*
 * Fetches the branches to show on a map, filtered by rental dates, delivery points, vehicle
 * attributes, price range and extras. Every argument is handed to the car repository by name, so
 * the many parameters of the same type cannot be swapped by position.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetBranchesAvailableForMapUseCase (repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    /**
     * Only yearFrom and yearTo are required. Every other filter defaults to null and is passed on
     * as null, so the repository decides what an absent filter means. For example, a call with
     * only yearFrom = 2015 and yearTo = 2020 sends those two years and null for the other
     * seventeen arguments.
     */
    suspend operator fun invoke(
        pickStartDate: String? = null,
        pickEndDate: String? = null,
        pickUpDeliverLat: Double? = null,
        pickUpDeliverLng: Double? = null,
        dropOffDeliverLat: Double? = null,
        dropOffDeliverLng: Double? = null,
        canDelivery: Boolean? = null,
        yearFrom: Int,
        yearTo: Int,
        vehicleType :String? = null,
        makeTypeId : String? = null,
        transmissionType : String? = null,
        modelId : String? = null,
        insuranceId : Int? = null,
        dailyPriceFrom : Int? = null,
        dailyPriceTo : Int? = null,
        isUnlimited : Boolean? = null,
        extraServiceIds: List<Int>? = null,
        airportId : String? = null,
    ) = repository.getBranchesActivateForMap(
        pickStartDate = pickStartDate,
        pickEndDate = pickEndDate,
        pickUpDeliverLat = pickUpDeliverLat,
        pickUpDeliverLng = pickUpDeliverLng,
        dropOffDeliverLat = dropOffDeliverLat,
        dropOffDeliverLng = dropOffDeliverLng,
        canDelivery =canDelivery,
        yearFrom = yearFrom,
        yearTo = yearTo,
        vehicleType = vehicleType,
        makeTypeId = makeTypeId,
        transmissionType = transmissionType,
        modelId = modelId,
        insuranceId = insuranceId,
        dailyPriceFrom = dailyPriceFrom,
        dailyPriceTo = dailyPriceTo,
        isUnlimited = isUnlimited,
        extraServiceIds = extraServiceIds,
        airportId = airportId,
    )
}
