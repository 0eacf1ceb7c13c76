/*
 * Exposes a paged car list filtered by a search text, a new-car flag and an optional pickup
 * location. Callers set isNewCar and pickupLocationId, then call getCars, which turns each
 * searchQuery value into a fresh Pager whose source asks GetCarsUseCase for one page at a time.
 * The PagingData is wrapped in ViewState.CarsLoaded and published through viewState.
 */
package com.zentavo.customer.features.rentToOwn.ui.carsList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.rentToOwn.data.paging.CarsPagingSource
import com.zentavo.customer.features.rentToOwn.domain.Car
import com.zentavo.customer.features.rentToOwn.usecase.GetCarsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class CarsListViewModel(
    private val getCarsUseCase: GetCarsUseCase
) : AppBaseViewModel() {

    var pickupLocationId : String? = null
    val viewState = MutableLiveData<ViewState>()
    var isNewCar : Boolean = true

    /**
     * Starts empty, so the first pager loads with an empty query.
     */
    val searchQuery = MutableStateFlow("")

    fun getCars() {
        wrapBlockingCode(Loading(LoadingStatus.Dismiss.All)) {
            // LiveData.value may only be set on the main thread, which this switch guarantees for
            // the assignment below.
            withContext(Dispatchers.Main) {
                // A new pager is created for every search query; the latest paging data is published once ready.
                val cars = searchQuery
                    .flatMapLatest { query ->
                        Pager(
                            PagingConfig(
                                pageSize = 10,
                                prefetchDistance = 1,
                                initialLoadSize = 10
                            )
                        ) {
                            // isNewCar and pickupLocationId are read each time a page is
                            // requested, not captured once, so later changes affect later loads.
                            CarsPagingSource { page, size ->
                                getCarsUseCase(isNewCar, pickupLocationId, query, page, size)
                            }
                        }.flow.cachedIn(viewModelScope)
                    }
                    .stateIn(viewModelScope)
                viewState.value = ViewState.CarsLoaded(cars.value)
            }
        }
    }


    sealed class ViewState {
        data class CarsLoaded(val cars: PagingData<Car>) : ViewState()
    }
}
