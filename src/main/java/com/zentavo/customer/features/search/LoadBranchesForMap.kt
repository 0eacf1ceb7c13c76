/*
 * Queries the branches to show on the search map, building the request from the shared CarFilter
 * selections and the view model's delivery tab state, and puts the returned list into the caller's
 * MediatorLiveData.
 */
package com.zentavo.customer.features.search

import androidx.lifecycle.MediatorLiveData
import com.zentavo.customer.features.car.module.domain.BranchMap
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

internal suspend fun SearchViewModel.loadBranchesForMap(mediator: MediatorLiveData<List<BranchMap>>) {
    // Vehicle, make and model ids are sent as strings, while insurance and airport ids are passed
    // unchanged, and a null filter item gives a null argument. The onError handler is empty, so a
    // failed call leaves the mediator holding its previous list.
    handleResult(
        appResult = getBranchesAvailableForMapUseCase.invoke(
            // Delivery coordinates are only sent when the delivery tab is active and delivery is requested
            pickUpDeliverLat = if (isTabDeliverySelected && CarFilter.canDelivery == true) deliveryLocation.value?.lat else null,
            pickUpDeliverLng = if (isTabDeliverySelected && CarFilter.canDelivery == true) deliveryLocation.value?.lng else null,
            canDelivery = CarFilter.canDelivery,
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
            airportId = CarFilter.airportItemView?.id
        ),
        onError = {},
        onSuccess = { response ->
            mediator.value = response.data
        }
    )
}
