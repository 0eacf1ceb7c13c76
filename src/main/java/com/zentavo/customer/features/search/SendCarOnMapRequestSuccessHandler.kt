/*
 * Adds a loaded page of map cars to the view model's list, then advances the paging state.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.search.module.view.CarMapView

internal class SendCarOnMapRequestSuccessHandler(private val viewModel: SearchViewModel) :
    (AppResult.Success<ListData<CarMapView>>) -> Unit {
    override fun invoke(it: AppResult.Success<ListData<CarMapView>>) {

        // The first page creates a mutable copy, and later pages are added to that list in place.
        if (viewModel.carOnMapList.value == null)
            viewModel.carOnMapList.value = it.data.list.toMutableList()
        else {
            (viewModel.carOnMapList.value as MutableList<CarMapView>?)?.addAll(it.data.list)
            // Reassigning the same list notifies observers, which the in-place addAll alone would
            // not do.
            viewModel.carOnMapList.value = viewModel.carOnMapList.value
        }

        // A page with fewer than 10 items, for example 7, marks the end of the results.
        viewModel.isAllCarOnMapDisplayed = (it.data.list.isEmpty() || it.data.list.size < 10)
        viewModel.carOnMapPageNumber++
        viewModel.isCarOnMapFinished = true
    }
}
