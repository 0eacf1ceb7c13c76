/*
 * Wraps a flow of SimpleCar paging data. Collecting it collects the source through
 * CarsListMapCollector, so every snapshot reaches the caller as CarItemView paging data.
 */
package com.zentavo.customer.features.car.screens.list

import androidx.paging.PagingData

import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.module.view.CarItemView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CarsListMappedFlow(private val source: Flow<PagingData<SimpleCar>>) :
    Flow<PagingData<CarItemView>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CarItemView>>) {
        source.collect(CarsListMapCollector(collector))
    }
}
