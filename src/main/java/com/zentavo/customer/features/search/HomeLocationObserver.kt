/*
 * Reacts to a new location value by reloading the branches shown on the map, but only after the
 * view model reports that its home current-location step has finished. Each reload runs in the
 * view model scope. It is wrapped by startWrapBlockingOperation and uses a full-screen,
 * non-cancelable loading state.
 */
package com.zentavo.customer.features.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.features.car.module.domain.BranchMap
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeLocationObserver<T>(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    private val viewModel: SearchViewModel
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val value = o as ApplicationLocationView?
        if (viewModel.isHomeCurrentLocationFinished) {
            // Cancelling the previous job first keeps only the newest reload running, so an older
            // result cannot overwrite the branches later.
            viewModel.branchAvailabilityJob?.cancel()
            viewModel.branchAvailabilityJob =
                viewModel.viewModelScope.launch { startWrapBlockingOperation(
                    {
                        @Suppress("UNCHECKED_CAST")
                        viewModel.loadBranchesForMap(viewModel.branches as MediatorLiveData<List<BranchMap>>)
                    },
                    viewModel,
                    Loading(LoadingStatus.Show.FullScreenNotCancelable).also {
                        viewModel.loading.value = it
                    }
                ) }
        }
    }
}
