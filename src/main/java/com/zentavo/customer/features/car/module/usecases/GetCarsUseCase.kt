/*
 * Forwards a car search to the car repository and returns one page of Car items wrapped in
 * AppResult. The search can filter by dates, make, model, years, price range, services, coupon,
 * location and airport. The class holds no state of its own: the constructor's repository goes to
 * BaseUseCase and is read back as repository.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.Car
import com.zentavo.customer.features.car.module.domain.ListData

class GetCarsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    /**
     * The first nine filters default to null so callers can omit them, and isInstantConfirmation
     * does too. Page, limit and the other nullable filters have no default and must be passed,
     * even as null. Note that yearTo comes before yearFrom.
     */
    suspend operator fun invoke(
        startDate: String? = null,
        startTime: String? = null,
        endDate: String? = null,
        endTime: String? = null,
        make: String? = null,
        model: String? = null,
        yearTo: Int? = null,
        yearFrom: Int? = null,
        carVersionId: String? = null,
        page: Int,
        limit: Int,
        vehicleType: Int?,
        transmissionType: String?,
        insuranceId: Int?,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        sortBy: String?,
        extraServiceIdList: List<String>?,
        couponId: Int?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        isInstantConfirmation: Boolean? = null,
        handoverAnotherCity: Boolean?,
        airportId: String?
    ): AppResult<ListData<Car>> {
        // Arguments are positional, so their order must match getCars exactly; swapping two of the
        // same type, such as yearTo and yearFrom or the two coordinates, would still compile.
        return repository.getCars(
            startDate,
            startTime,
            endDate,
            endTime,
            make,
            model,
            yearTo,
            yearFrom,
            carVersionId,
            page,
            limit,
            vehicleType,
            transmissionType,
            insuranceId,
            dailyPriceFrom,
            dailyPriceTo,
            isUnlimited,
            sortBy,
            extraServiceIdList,
            couponId,
            pickUpDeliverLat,
            pickUpDeliverLng,
            isInstantConfirmation,
            handoverAnotherCity,
            airportId
        )
    }
}
