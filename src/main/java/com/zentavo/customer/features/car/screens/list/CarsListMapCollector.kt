/*
 * Wraps a downstream collector so that each paging snapshot emitted upstream is passed on as a
 * paging snapshot of CarItemView items.
 */
package com.zentavo.customer.features.car.screens.list

import androidx.paging.PagingData
import androidx.paging.map

import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toCatItemView
import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.module.view.CarItemView

import kotlinx.coroutines.flow.FlowCollector

internal class CarsListMapCollector<T : Any>(private val collector: FlowCollector<PagingData<CarItemView>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to PagingData<SimpleCar>, and PagingData.map applies toCatItemView to
        // every item as its page loads, not all at once.
        collector.emit((value as PagingData<SimpleCar>).map {
            it.toCatItemView()
        })
    }
}
