/*
 * Mirrors the pickup location into the mediator while the same-city flag is true; otherwise the
 * mediator keeps its last value.
 */
package com.zentavo.customer.features.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class SameCityObserver<T>(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    private val viewModel: SearchViewModel
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        if (viewModel.isSameCity.value!!)
            mediatorLiveData.value = viewModel.pickupLocation.value as Any?
    }
}
