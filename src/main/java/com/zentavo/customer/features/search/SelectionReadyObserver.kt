/*
 * Publishes true to the mediator only when isValueNotNull holds for all four values: pickup
 * location, start date, end date and delivery location. The result is recomputed on every source
 * change.
 */
package com.zentavo.customer.features.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.utils.isValueNotNull

class SelectionReadyObserver<T>(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    private val viewModel: SearchViewModel
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        mediatorLiveData.value = viewModel.pickupLocation.isValueNotNull() &&
                viewModel.startDate.isValueNotNull() &&
                viewModel.endDate.isValueNotNull() &&
                viewModel.deliveryLocation.isValueNotNull()
    }
}
