/*
 * Acts as a factory that builds a SimpleCarsPagingSource. The source's page loader queries
 * getSimpleCarsUseCase with the view model's locations and dates plus the filter values held in
 * CarFilter.
 */
package com.zentavo.customer.features.car.screens.list

import androidx.paging.PagingSource

import com.calridex.base.utils.toFormattedDate
import com.zentavo.customer.features.car.module.data.paging.SimpleCarsPagingSource
import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper

import java.time.format.DateTimeFormatter

internal class CarsPagingSourceFactory(private val model: CarsListViewModel) :
    () -> PagingSource<Int, SimpleCar> {
    /**
     * Each call returns a new instance, which matters because Paging cannot reuse a PagingSource
     * once it is invalidated and asks the factory again on refresh.
     */
    override fun invoke(): PagingSource<Int, SimpleCar> {
        // The model and CarFilter are read each time this lambda runs, not when the source is
        // created. A missing pickup or return location falls back to the default location's id.
        // Times use the HH:mm:ss pattern, so a 09:30 start becomes "09:30:00". The delivery
        // coordinates are sent for both pickup and drop-off only when canDelivery is exactly true;
        // false or null sends null. couponId is sent only when showCouponFilter is set. page and
        // size come straight from the source.
        return SimpleCarsPagingSource { page, size ->
            model.getSimpleCarsUseCase(pickUpLocationId = model.pickupLocation.value?.id
                ?: Mapper.defaultApplicationLocation.id,
                dropOffLocationId = model.returnLocation.value?.id
                    ?: Mapper.defaultApplicationLocation.id,
                startDate = model.startDate.value?.toFormattedDate(),
                startTime = model.startDate.value?.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                endDate = model.endDate.value?.toFormattedDate(),
                endTime = model.endDate.value?.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                canDelivery = CarFilter.canDelivery,
                pickUpDeliverLat = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lat else null,
                pickUpDeliverLng = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lng else null,
                dropOffDeliverLat = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lat else null,
                dropOffDeliverLng = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lng else null,
                filter = model.filter.value,
                yearFrom = CarFilter.carYearFrom,
                yearTo = CarFilter.carYearTo,
                vehicleType = CarFilter.carVehicleItem?.id?.toString(),
                makeTypeId = CarFilter.carMakeItem?.id?.toString(),
                transmissionType = CarFilter.carTransmissionRawValue,
                modelId = CarFilter.carModelItem?.id?.toString(),
                insuranceId = CarFilter.carInsuranceItem?.id,
                dailyPriceFrom = CarFilter.carMinDailyPrice,
                dailyPriceTo = CarFilter.carMaxDailyPrice,
                isUnlimited = CarFilter.isUnlimited,
                extraServiceIds = CarFilter.getExtraServiceIdsSelected(),
                isInstantConfirmation = CarFilter.isInstantConfirmation,
                couponId = if (model.showCouponFilter) CarFilter.couponViewData?.id else null,
                handoverAnotherCity = CarFilter.handoverAnotherCity,
                airportId = CarFilter.airportItemView?.id,
                bannerId = CarFilter.bannerId,
                page = page,
                limit = size)
        }
    }
}
