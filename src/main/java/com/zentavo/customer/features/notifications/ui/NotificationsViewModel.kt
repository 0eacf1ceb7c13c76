/*
 * Builds a paged stream of notifications from a use case and publishes its first PagingData to the
 * screen through LiveData, and separately passes mark-as-seen requests to another use case. Both
 * actions run inside wrapBlockingCode with the same loading dismiss setting. viewState is the only
 * state the screen observes.
 */
package com.zentavo.customer.features.notifications.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.notifications.data.paging.NotificationsDataSource
import com.zentavo.customer.features.notifications.domain.Notification
import com.zentavo.customer.features.notifications.usecase.GetNotificationsUseCase
import com.zentavo.customer.features.notifications.usecase.MarkNotificationAsSeenUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class NotificationsViewModel(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val markNotificationAsSeenUseCase: MarkNotificationAsSeenUseCase
) : AppBaseViewModel() {

    /**
     * Stays null until getNotifications has published a value.
     */
    val viewState = MutableLiveData<ViewState>()

    fun getNotifications() {
        wrapBlockingCode(Loading(LoadingStatus.Dismiss.All)) {
            // LiveData.value may only be set on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                // Loads pages of 10 items and requests the next page once the list is within 5
                // items of the loaded edge. The factory gives a new data source on each refresh,
                // as Pager requires, and cachedIn keeps loaded pages for the ViewModel's lifetime.
                val notificationsState: Flow<PagingData<Notification>> =
                    Pager(PagingConfig(pageSize = 10, prefetchDistance = 5, initialLoadSize = 10), pagingSourceFactory = {
                        NotificationsDataSource { page, pageSize -> getNotificationsUseCase(page, pageSize) }
                    }).flow.cachedIn(viewModelScope)
                // stateIn suspends until the flow's first PagingData arrives, so only that first
                // emission reaches viewState.
                viewState.value = ViewState.NotificationsLoaded(notificationsState.stateIn(viewModelScope).value)
            }
        }
    }

    fun markNotificationAsSeen(id: String) {
        wrapBlockingCode(Loading(LoadingStatus.Dismiss.All)) {
            // Errors are reported as handled so no error is shown to the user
            handleResult(markNotificationAsSeenUseCase(id), {
                true
            })
        }
    }

    /**
     * NotificationsLoaded is the only state.
     */
    sealed class ViewState {
        data class NotificationsLoaded(val notifications: PagingData<Notification>) : ViewState()
    }
}
