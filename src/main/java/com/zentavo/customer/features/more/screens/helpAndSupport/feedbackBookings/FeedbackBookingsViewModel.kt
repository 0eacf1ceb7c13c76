/*
 * Exposes bookings awaiting feedback as paged data, plus a one-shot navigation event that carries
 * the user's current location. getFeedbackBookings builds a Pager whose paging source calls the
 * bookings use case for each page, caches the result in viewModelScope and publishes it through
 * viewState. getHomeCurrentLocation runs the location use case and, on success, maps the result
 * and fires navigateToCarsList.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.usecases.GetHomeCurrentLocationUseCase
import com.zentavo.customer.features.more.module.data.FeedbackBookingsPagingSource
import com.zentavo.customer.features.more.module.domain.FeedbackBooking
import com.zentavo.customer.features.more.module.useCases.GetFeedbackBookingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.stateIn

class FeedbackBookingsViewModel(
    private val getFeedbackBookingsUseCase: GetFeedbackBookingsUseCase,
    private val getHomeCurrentLocationUseCase: GetHomeCurrentLocationUseCase
) : AppBaseViewModel() {

    /**
     * Only ever set to FeedbackBookingsLoaded, and it holds one PagingData value rather than a
     * flow.
     */
    val viewState = MutableLiveData<ViewState>()

    /**
     * Used for navigating to the cars list
     */
    val navigateToCarsList = SingleLiveEvent<ApplicationLocationView>()


    fun getFeedbackBookings() {
        val loading = Loading(LoadingStatus.Dismiss.All)
        wrapBlockingCode(loading) {
            // LiveData's value setter must run on the main thread, so the block switches there
            // before assigning viewState.
            withContext(Dispatchers.Main) {
                // Create a new instance of Pager
                val pager = Pager(
                    // Configure the PagingConfig objects used by this Pager to load data.
                    config = PagingConfig(pageSize = 10, prefetchDistance = 2, initialLoadSize = 10),
                    pagingSourceFactory = {
                        FeedbackBookingsPagingSource { page, pageSize ->
                            getFeedbackBookingsUseCase(page, pageSize)
                        }
                    }
                )

                // stateIn without an initial value suspends until the first PagingData is emitted,
                // so pagingData.value is that first emission; later emissions are not pushed to
                // viewState. Each call builds a new Pager and a new cached flow.
                val pagingData = pager
                    .flow
                    .cachedIn(viewModelScope)
                    .stateIn(viewModelScope)
                viewState.value = ViewState.FeedbackBookingsLoaded(pagingData.value)
            }
        }
    }

    fun getHomeCurrentLocation() {
        wrapBlockingOperation {
            handleResult(
                getHomeCurrentLocationUseCase(),
                onSuccess = {
                    navigateToCarsList.value = it.data.toApplicationLocationView()
                }
            )
        }
    }

    /**
     * A sealed class, so a `when` over ViewState can be exhaustive without an else branch.
     */
    sealed class ViewState {
        data class FeedbackBookingsLoaded(val feedbackBookings: PagingData<FeedbackBooking>) :
            ViewState()

    }

}
