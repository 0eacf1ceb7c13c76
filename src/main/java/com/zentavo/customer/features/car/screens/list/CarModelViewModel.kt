/*
 * Loads the car models for the selected make, publishes them as view items, and keeps the chosen
 * model in step between the items' `isSelected` flags and the shared `CarFilter.carModelItem`.
 * `sendModelTypesRequest` calls the use case and hands the result to `viewModel.handleResult`. On
 * success it replaces `modelTypeList` and then reapplies whatever model `CarFilter` already holds,
 * so a choice survives a reload.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toCarFilterModelItemView
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.usecases.GetCarModelTypesUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

interface CarModelViewModel {

    val modelTypeList: SingleLiveEvent<List<CarFilterModelItemView>>

    val viewModel: BaseViewModel

    val getCarModelTypesCase : GetCarModelTypesUseCase

    suspend fun sendModelTypesRequest(makeList:List<CarFilterItemView>?) {
        // Only the first selected make's id is sent; it is null when the list is null or no make
        // is selected.
        val result = getCarModelTypesCase.invoke(makeList?.firstOrNull{ it.isSelected }?.id)

        viewModel.handleResult(result , onSuccess =  {
            this.modelTypeList.value = it.data.map { modelItem -> modelItem.toCarFilterModelItemView() }.toMutableList()
            updateSelectingModelType(CarFilter.carModelItem?.id)
        })

    }

    fun updateSelectingModelType(modelTypeId: Int?) {
        resetModelListToDefaultSelection(modelTypeId)
        // Falls back to the title already stored in the filter when the list doesn't contain the model
        CarFilter.carModelItem = modelTypeId?.let {
            CarFilterItem(it, modelTypeList.value?.firstOrNull { it.id == modelTypeId }?.title ?: CarFilter.carModelItem?.title!!)
        }
    }

    fun resetModelListToDefaultSelection(modelTypeId: Int? = null) {
        // At most one item is expected to be flagged, so clearing the first flagged item and then
        // flagging the match moves the selection; the items are changed in place, without
        // assigning a new list value.
        modelTypeList.value?.firstOrNull { it.isSelected }?.isSelected = false
        modelTypeList.value?.firstOrNull { it.id == modelTypeId }?.isSelected = true
    }

    fun resetSelectingModel() {
        // Clears both places that hold the selection: the list flags and the filter.
        resetModelListToDefaultSelection()
        CarFilter.carModelItem = null
    }

}
