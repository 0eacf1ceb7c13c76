/*
 * Fetches a page of cars for map display by forwarding search filters to the car repository's
 * getCarsOnMap and returning its AppResult unchanged. The use case adds no validation and no
 * defaults beyond those in its own signature.
 */
package com.zentavo.customer.features.search.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.search.module.view.CarMapView

/**
 * The constructor parameter is not a property, so the repository used in invoke is the one held by
 * BaseUseCase.
 */
class GetCarsOnMapUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    /**
     * Only the date range, canDelivery, drop-off coordinates, make, modelId and year bounds
     * default to null; every other argument must be passed, though most of them still accept null.
     * Three names change on the way through: startDate becomes pickStartDate, endDate becomes
     * pickEndDate and pageNumber becomes page.
     */
    suspend operator fun invoke(
        startDate: String? = null,
        endDate: String? = null,
        branchId: Int,
        pageNumber: Int,
        limit: Int,
        sortBy: String?,
        canDelivery: Boolean? = null,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        dropOffDeliverLat: Double? = null,
        dropOffDeliverLng: Double? = null,
        make: String? = null,
        modelId: String? = null,
        yearTo: Int? = null,
        yearFrom: Int? = null,
        vehicleType: String?,
        transmissionType: String?,
        insuranceId: Int?,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        extraServiceIdList: List<Int>?,
        airportId: String?


    ): AppResult<ListData<CarMapView>> = repository.getCarsOnMap(
        canDelivery = canDelivery,
        pickStartDate = startDate,
        pickEndDate = endDate,
        branchId = branchId,
        page = pageNumber,
        limit = limit,
        sortBy = sortBy,
        pickUpDeliverLat = pickUpDeliverLat,
        pickUpDeliverLng = pickUpDeliverLng,
        dropOffDeliverLat = dropOffDeliverLat,
        dropOffDeliverLng = dropOffDeliverLng,
        make = make,
        modelId = modelId,
        yearTo = yearTo,
        yearFrom = yearFrom,
        vehicleType = vehicleType,
        transmissionType = transmissionType,
        insuranceId = insuranceId,
        dailyPriceFrom = dailyPriceFrom,
        dailyPriceTo = dailyPriceTo,
        isUnlimited = isUnlimited,
        extraServiceIdList = extraServiceIdList,
        airportId = airportId
    )
}
