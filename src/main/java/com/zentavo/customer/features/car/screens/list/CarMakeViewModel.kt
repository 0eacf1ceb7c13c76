/*
 * Gives a view model default behaviour for loading car makes and tracking the chosen one, keeping
 * the selection flags in makeTypeList in line with the shared CarFilter.carMakeItem.
 * sendMakeTypesRequest fills the list and then reapplies the stored selection. Until the list is
 * loaded, the flag updates do nothing.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toCarFilterItemView
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.usecases.GetCarMakeTypesUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

interface CarMakeViewModel {
    val getCarMakeTypesCase: GetCarMakeTypesUseCase
    val makeTypeList: SingleLiveEvent<List<CarFilterItemView>>
    val viewModel: BaseViewModel

    fun resetMakeListToDefaultSelection(makeTypeId: Int? = null) {
        // Clears only the first selected item, then marks the first item whose id equals
        // makeTypeId.
        makeTypeList.value?.firstOrNull{it.isSelected}?.isSelected = false
        makeTypeList.value?.firstOrNull { it.id == makeTypeId}?.isSelected = true
    }

    fun resetSelectingMake() {
        resetMakeListToDefaultSelection()
        CarFilter.carMakeItem = null
    }

    suspend fun sendMakeTypesRequest() {
        viewModel.handleResult(appResult = getCarMakeTypesCase.invoke(),
            onSuccess = {
                makeTypeList.value = it.data.map {
                    it.toCarFilterItemView()
                }.toMutableList()
                updateSelectingMakeType(makeTypeId = CarFilter.carMakeItem?.id)
            })

    }

    fun updateSelectingMakeType(makeTypeId: Int?) {
        resetMakeListToDefaultSelection(makeTypeId = makeTypeId)
        CarFilter.carMakeItem =
            if (makeTypeId != null)
                CarFilterItem(id = makeTypeId,
                    title = makeTypeList.value?.firstOrNull { it.id == makeTypeId}?.title ?: CarFilter.carMakeItem?.title!!)
            else null
    }
}
