package com.zentavo.customer.features.search

import androidx.lifecycle.MediatorLiveData
import com.zentavo.customer.features.car.module.domain.BranchMap
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

/**
 * The query is built from the shared CarFilter state. Ids are sent as strings, and filter items
 * left unset are sent as null.
 */
internal suspend fun SearchViewModel.loadBranchesForMap(mediator: MediatorLiveData<List<BranchMap>>) {
    // On error nothing is posted, so the mediator keeps its previous list. Setting value directly
    // means this must resume on the main thread.
    handleResult(
        result = getBranchesAvailableForMapUseCase.invoke(
            // Delivery coordinates are only sent when the delivery tab is active and delivery is requested
            deliveryLatView = if (isTabDeliverySelected && CarFilter.canDelivery == true) (deliveryLocation.value as ApplicationLocationView?)?.lat else null,
            deliveryLongView = if (isTabDeliverySelected && CarFilter.canDelivery == true) (deliveryLocation.value as ApplicationLocationView?)?.lng else null,
            canDelivery = CarFilter.canDelivery,
            carYearFrom = CarFilter.carYearFrom,
            carYearTo = CarFilter.carYearTo,
            vehicleId = CarFilter.carVehicleItem?.id?.toString(),
            makeId = CarFilter.carMakeItem?.id?.toString(),
            transmissionRawValue = CarFilter.carTransmissionRawValue,
            modelId = CarFilter.carModelItem?.id?.toString(),
            insuranceId = CarFilter.carInsuranceItem?.id,
            carMinDailyPrice = CarFilter.carMinDailyPrice,
            carMaxDailyPrice = CarFilter.carMaxDailyPrice,
            isUnlimited = CarFilter.isUnlimited,
            extraServiceIdsSelected = CarFilter.getExtraServiceIdsSelected(),
            airportId = CarFilter.airportItemView?.id
        ),
        onError = {},
        onSuccess = { response ->
            mediator.value = response.data
        }
    )
}
