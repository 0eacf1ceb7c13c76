package com.zentavo.customer.features.car.screens.list

import androidx.paging.PagingSource

import com.calridex.base.utils.toFormattedDate
import com.zentavo.customer.features.car.module.data.paging.SimpleCarsPagingSource
import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper

import java.time.format.DateTimeFormatter

/**
 * Each call builds a new paging source, because a source cannot be reused after Paging invalidates
 * it.
 */
private class CarsPagingSourceFactory(private val model: CarsListViewModel) :
    () -> PagingSource<Int, SimpleCar> {
    override fun invoke(): PagingSource<Int, SimpleCar> {
        // Values are read from the model and CarFilter when this lambda runs. A missing location
        // falls back to the default application location. Times are formatted as e.g. 14:05:00.
        // Delivery coordinates are sent only when canDelivery is exactly true, and the same point
        // is used for pickup and return. The coupon is sent only when showCouponFilter is set.
        return SimpleCarsPagingSource { page, size ->
            model.getSimpleCarsUseCase(pickupLocationId = model.pickupLocation.value?.id
                ?: Mapper.defaultApplicationLocation.id,
                returnLocationId = model.returnLocation.value?.id
                    ?: Mapper.defaultApplicationLocation.id,
                pickupDate = model.startDate.value?.toFormattedDate(),
                pickupTime = model.startDate.value?.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                dropoffDate = model.endDate.value?.toFormattedDate(),
                dropoffTime = model.endDate.value?.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                delivery = CarFilter.canDelivery,
                pickupLat = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lat else null,
                pickupLng = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lng else null,
                returnLat = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lat else null,
                returnLng = if (CarFilter.canDelivery == true) model.deliveryLocation.value?.lng else null,
                filter = model.filter.value,
                carYearFrom = CarFilter.carYearFrom,
                carYearTo = CarFilter.carYearTo,
                carType = CarFilter.carVehicleItem?.id?.toString(),
                carBrand = CarFilter.carMakeItem?.id?.toString(),
                transmission = CarFilter.carTransmissionRawValue,
                carModel = CarFilter.carModelItem?.id?.toString(),
                carInsuranceType = CarFilter.carInsuranceItem?.id,
                carMinDailyPrice = CarFilter.carMinDailyPrice,
                carMaxDailyPrice = CarFilter.carMaxDailyPrice,
                isUnlimitedKilometers = CarFilter.isUnlimited,
                selectedExtraService = CarFilter.extraServiceIdsSelected,
                isInstantConfirmation = CarFilter.isInstantConfirmation,
                couponId = if (model.showCouponFilter) CarFilter.couponViewData?.id else null,
                handOverFrom = CarFilter.handoverAnotherCity,
                airportDropOffId = CarFilter.airportItemView?.id,
                bannerId = CarFilter.bannerId,
                page = page,
                size = size)
        }
    }
}
