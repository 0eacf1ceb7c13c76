/*
 * Supplies the rentals list screen with paged rental items once a logged-in user has started it.
 * start records the login state and the rentals status, then sets a boolean state flow.
 * rentalsFlow switches on that flag from an empty page to a pager that fetches each page through
 * the rentals use case with the recorded status. The shared rentals-count request runs only for
 * the status in use.
 */
package com.zentavo.customer.features.rentals.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper.toRentalItemView
import com.zentavo.customer.features.car.module.data.paging.CarRentalsPagingSource
import com.zentavo.customer.features.car.module.domain.Rental
import com.zentavo.customer.features.car.module.usecases.GetCarCurrentRentalsCountUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarRentalsUseCase
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.features.home.screens.GetCustomerCurrentRentalCountViewModel
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class RentalsViewModel(
    override val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    override val getCarCurrentRentalsCountUseCase: GetCarCurrentRentalsCountUseCase,
    internal val getCarRentalsUseCase: GetCarRentalsUseCase
) : AppBaseViewModel(), GetCustomerCurrentRentalCountViewModel {

    /**
     * Only loadRentals sets this, always to true. Because MutableStateFlow ignores equal values, a
     * repeated start does not rebuild the pager.
     */
    private var shouldLoadRentals: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Emits an empty page until loading of rentals is requested.
    @OptIn(ExperimentalCoroutinesApi::class)
    val rentalsFlow: Flow<PagingData<RentalItemView>> = shouldLoadRentals.flatMapLatest { shouldLoad ->
        if (shouldLoad) {
            // When the flag turns true, flatMapLatest drops the empty-page flow and collects this
            // mapped pager flow instead.
            getRentals().map { data ->
                data.map { rental -> rental.toRentalItemView() }
            }
        } else {
            flowOf(PagingData.empty())
        }
    }

    override val viewModel: RentalsViewModel
        get() = this

    override val notifyRentalBadgeVisibility: SingleLiveEvent<Int> = SingleLiveEvent()

    val isLoggedIn = MutableLiveData<Boolean>()
    val rentalsType = MutableLiveData<String>()

    fun start(rentalsType: String) {
        isLoggedIn.value = isUserLoggedIn()
        // This is set before loadRentals because the paging source reads the status with a
        // non-null assertion.
        this.rentalsType.value = rentalsType
        if (isUserLoggedIn()) {
            loadRentals()
        }
    }

    /**
     * Each call builds a new Pager that requests 10 items per load and starts the next load 1 item
     * before the end. cachedIn keeps loaded pages in viewModelScope across re-collection.
     */
    internal fun getRentals(): Flow<PagingData<Rental>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 1,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                CarRentalsPagingSource { page, pageSize ->
                    getCarRentalsUseCase.invoke(
                        page,
                        pageSize,
                        status = rentalsType.value!!
                    )
                }
            }
        ).flow
            .cachedIn(viewModelScope)
    }

    private fun loadRentals() {
        shouldLoadRentals.value = true
    }

    /**
     * The count is refreshed only when the given type equals the one recorded by start, so it
     * never runs before start.
     */
    fun setupCurrentRentalsCount(rentalsType: String) {
        if (this.rentalsType.value == rentalsType) {
            getCurrentRentalsCount()
        }
    }

    private fun isUserLoggedIn() = isLoggedInUserUseCase.invoke()
}
