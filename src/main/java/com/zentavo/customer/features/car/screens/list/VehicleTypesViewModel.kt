/*
 * Loads vehicle types for a view model and keeps one selected entry in that list in step with the
 * shared CarFilter.carVehicleItem. The request runs the use case through viewModel.handleResult,
 * rebuilds the list with a leading default entry, then reapplies the stored selection.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.Mapper.toCarFilterItemView
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.usecases.GetVehicleTypesUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

interface VehicleTypesViewModel {
    val viewModel: BaseViewModel
    val vehicleTypeList: SingleLiveEvent<List<CarFilterItemView>>
    val getVehicleTypesCase: GetVehicleTypesUseCase

    fun resetSelectingVehicleType() {
        resetVehicleListToDefaultSelection()
        CarFilter.carVehicleItem = null
    }

    fun resetVehicleListToDefaultSelection(carVehicleTypeId: Int? = null) {
        val selectedVehicle: CarFilterItemView? =
            vehicleTypeList.value?.firstOrNull { it.isSelected }
        selectedVehicle?.isSelected = false
        // With no id given, nothing is marked unless an entry's id is null.
        vehicleTypeList.value?.firstOrNull { it.id == carVehicleTypeId }?.isSelected = true
    }

    suspend fun sendVehicleTypesRequest(
        defaultCarFilterItem: CarFilterItemView,
    ) {
        viewModel.handleResult(
            appResult = getVehicleTypesCase.invoke(),
        ) {
            vehicleTypeList.value = it.data.map { item -> item.toCarFilterItemView() }
                .toMutableList()
                .apply {
                    // Index 0 keeps the default entry first, so two fetched types give a list of
                    // three.
                    add(0, defaultCarFilterItem)
                }

            // Rebuilt entries lose the earlier marks, so the stored id is marked again here.
            updateSelectingVehicleType(CarFilter.carVehicleItem?.id)
        }
    }

    fun updateSelectingVehicleType(carVehicleTypeId: Int? = null) {
        resetVehicleListToDefaultSelection(carVehicleTypeId)
        // Falls back to the stored item's title, then to an empty title.
        CarFilter.carVehicleItem =
            carVehicleTypeId?.let {
                CarFilterItem(
                    it,
                    vehicleTypeList.value?.firstOrNull { it.id == carVehicleTypeId }?.title
                        ?: CarFilter.carVehicleItem?.title ?: ""
                )
            }
    }
}
