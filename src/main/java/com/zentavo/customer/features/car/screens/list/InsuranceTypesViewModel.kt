/*
 * Loads insurance types for a view model and keeps one selected entry in that list in step with
 * the shared CarFilter.carInsuranceItem. sendInsuranceTypesRequest passes the use case result to
 * viewModel.handleResult with a block that rebuilds the list. That block then calls
 * updateSelectingInsurance, which sets the isSelected flags and then rewrites CarFilter.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.Mapper.toCarFilterItemView
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.usecases.GetCarInsuranceTypesUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

interface InsuranceTypesViewModel {
    val viewModel: BaseViewModel
    val insuranceTypeList: SingleLiveEvent<List<CarFilterItemView>>
    val getCarInsuranceTypesCase: GetCarInsuranceTypesUseCase

    /**
     * Clears the first selected entry, then marks the first entry whose id equals insuranceId;
     * with the default null, nothing is marked unless an entry's id is null.
     */
    fun resetInsuranceListToDefaultSelection(insuranceId: Int? = null) {
        val selectedInsurance: CarFilterItemView? =
            insuranceTypeList.value?.firstOrNull { it.isSelected }
        // Only one entry is cleared, so the list is expected to hold at most one selected entry.
        selectedInsurance?.isSelected = false
        insuranceTypeList.value?.firstOrNull { it.id == insuranceId }?.isSelected = true
    }

    fun resetSelectingInsurance() {
        resetInsuranceListToDefaultSelection()
        CarFilter.carInsuranceItem = null
    }

    suspend fun sendInsuranceTypesRequest(
        defaultCarFilterItem: CarFilterItemView,
    ) {
        viewModel.handleResult(
            appResult = getCarInsuranceTypesCase.invoke(),
        ) {
            insuranceTypeList.value = it.data.map { item -> item.toCarFilterItemView() }
                .toMutableList()
                .apply {
                    // The default entry sits at index 0, ahead of the fetched ones: three fetched
                    // types give four entries.
                    add(0, defaultCarFilterItem)
                }

            // Re-marks the stored choice on the new entries and refreshes its title from them.
            updateSelectingInsurance(CarFilter.carInsuranceItem?.id)
        }
    }

    fun updateSelectingInsurance(insuranceId: Int?) {
        resetInsuranceListToDefaultSelection(insuranceId)

        // Falls back to the stored item's title when the id has no titled entry in the loaded list.
        CarFilter.carInsuranceItem =
            insuranceId?.let {
                CarFilterItem(
                    insuranceId,
                    insuranceTypeList.value?.firstOrNull { it.id == insuranceId }?.title
                        ?: CarFilter.carInsuranceItem?.title!!
                )
            }
    }
}
