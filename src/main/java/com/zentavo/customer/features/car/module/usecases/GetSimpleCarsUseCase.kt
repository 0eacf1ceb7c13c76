/*
 * Runs a car listing search and returns a page of SimpleCar items. The search is keyed by pick-up
 * and drop-off location ids or delivery coordinates, plus dates and vehicle, price, service,
 * coupon, airport and banner filters. Every argument goes to getSimpleCars unchanged except
 * filter, which is normalised first.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.SimpleCar

class GetSimpleCarsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    /**
     * Locations, dates, the delivery flag and the coordinates default to null. yearFrom and yearTo
     * are Ints that cannot be null, unlike the nullable years in the full car search, and
     * extraServiceIds holds Ints rather than Strings.
     */
    suspend operator fun invoke(
        pickUpLocationId: String? = null,
        dropOffLocationId: String? = null,
        startDate: String? = null,
        startTime: String? = null,
        endDate: String? = null,
        endTime: String? = null,
        canDelivery: Boolean? = null,
        pickUpDeliverLat: Double? = null,
        pickUpDeliverLng: Double? = null,
        dropOffDeliverLat: Double? = null,
        dropOffDeliverLng: Double? = null,
        page: Int,
        limit: Int,
        filter: String?,
        yearFrom: Int,
        yearTo: Int,
        vehicleType: String?,
        makeTypeId: String?,
        transmissionType: String?,
        modelId: String?,
        insuranceId: Int?,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        extraServiceIds: List<Int>?,
        isInstantConfirmation: Boolean? = null,
        couponId: Int?,
        handoverAnotherCity: Boolean?,
        airportId: String?,
        bannerId: Int?
    ): AppResult<ListData<SimpleCar>> {
        // filter.takeIf turns an empty string into null, so the repository sees either null or
        // non-empty text: "" and null both become null, while "abc" passes through. The other
        // arguments are positional and must keep getSimpleCars' order.
        return repository.getSimpleCars(
            pickUpLocationId,
            dropOffLocationId,
            startDate,
            startTime,
            endDate,
            endTime,
            canDelivery,
            pickUpDeliverLat,
            pickUpDeliverLng,
            dropOffDeliverLat,
            dropOffDeliverLng,
            page,
            limit,
            filter.takeIf { !it.isNullOrEmpty() },
            yearFrom,
            yearTo,
            vehicleType,
            makeTypeId,
            transmissionType,
            modelId,
            insuranceId,
            dailyPriceFrom,
            dailyPriceTo,
            isUnlimited,
            extraServiceIds,
            isInstantConfirmation,
            couponId,
            handoverAnotherCity,
            airportId,
            bannerId
        )
    }
}
