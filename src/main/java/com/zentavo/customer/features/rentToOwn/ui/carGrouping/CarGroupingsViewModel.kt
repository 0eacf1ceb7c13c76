/*
 * Builds a paged stream of car groupings for one car and an optional pickup location, and
 * publishes it through the viewState LiveData. The pager's source asks the use case for each page,
 * and the first emitted page snapshot is wrapped in CarGroupingsLoaded.
 */
package com.zentavo.customer.features.rentToOwn.ui.carGrouping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.rentToOwn.data.paging.CarGroupingsPagingSource
import com.zentavo.customer.features.rentToOwn.domain.CarGrouping
import com.zentavo.customer.features.rentToOwn.usecase.GetCarGroupingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.stateIn

class CarGroupingsViewModel(
    private val getCarGroupingsUseCase: GetCarGroupingsUseCase,
) : AppBaseViewModel() {

    val viewState = MutableLiveData<ViewState>()

    fun getCarGroupings(carId: String, pickupLocationId: String?) {
        wrapBlockingCode(Loading(LoadingStatus.Dismiss.All)) {
            // LiveData.value may only be set on the main thread, so the assignment below runs
            // here.
            withContext(Dispatchers.Main) {
                // Each request asks for 10 items, the first load included, and the next page is
                // fetched once the list is within 1 item of its end.
                val carGroupings = Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 10)) {
                    CarGroupingsPagingSource { page,pageSize ->
                        getCarGroupingsUseCase.invoke(carId, pickupLocationId,page,pageSize)
                    }
                }.flow.cachedIn(viewModelScope).stateIn(viewModelScope)

                // stateIn suspends until the first PagingData arrives, so the value read here is
                // that first snapshot.
                viewState.value = ViewState.CarGroupingsLoaded(carGroupings = carGroupings.value)
            }
        }

    }

    sealed class ViewState {
        data class CarGroupingsLoaded(val carGroupings: PagingData<CarGrouping>) : ViewState()
    }
}
