/*
 * Combines the view model's start and end dates into one pair on every change.
 */
package com.zentavo.customer.features.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DateRangeObserver<T>(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    private val viewModel: SearchViewModel
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Both dates must already be set, because `!!` throws otherwise.
        mediatorLiveData.value = viewModel.startDate.value!! to viewModel.endDate.value!!
    }
}
