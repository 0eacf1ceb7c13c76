/*
 * Loads reported complaints as paged data and publishes them to the screen through a LiveData view
 * state. getReportedComplaints builds a Pager whose source asks the use case for one page at a
 * time, caches its flow in the view model scope, and posts the first PagingData as
 * ReportedComplaintsLoaded.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaints

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.data.ComplaintsPagingSource
import com.zentavo.customer.features.more.module.domain.Complaint
import com.zentavo.customer.features.more.module.useCases.GetReportedComplaintsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.stateIn

class ComplaintsViewModel(private val getReportedComplaintsUseCase: GetReportedComplaintsUseCase) :
    AppBaseViewModel() {
    /**
     * Set only by getReportedComplaints.
     */
    val viewState = MutableLiveData<ViewState>()

    fun getReportedComplaints() {
        wrapBlockingCode(Loading(LoadingStatus.Dismiss.All)) {

            // LiveData's value may only be set on the main thread.
            withContext(Dispatchers.Main) {
                // Pages hold 10 items and so does the first load, and the next page is requested
                // once the list is within 5 items of its loaded end. The factory builds a fresh
                // paging source whenever the pager needs one.
                val data = Pager(
                    PagingConfig(pageSize = 10, prefetchDistance = 5, initialLoadSize = 10),
                    pagingSourceFactory = {
                        ComplaintsPagingSource() { page: Int, pageSize: Int ->
                            getReportedComplaintsUseCase(page, pageSize)
                        }
                    }).flow.cachedIn(viewModelScope)

                // stateIn without an initial value suspends until the pager emits, so the view
                // state receives that first PagingData snapshot.
                viewState.value = ViewState.ReportedComplaintsLoaded(data.stateIn(viewModelScope).value)
            }

        }
    }


    /**
     * The only state, carrying the paged complaints.
     */
    sealed class ViewState {
        data class ReportedComplaintsLoaded(val reportedComplaints:PagingData<Complaint>) : ViewState()
    }
}
