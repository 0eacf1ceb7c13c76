/*
 * Fetches the current rental count and posts it to a one-shot event that drives a badge.
 * Implementers supply the use cases, the event and a BaseViewModel whose scope, loading state,
 * error handling and retry slot the fetch uses.
 */
package com.zentavo.customer.features.home.screens

import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.usecases.GetCarCurrentRentalsCountUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

interface GetCustomerCurrentRentalCountViewModel {

    val isLoggedInUserUseCase: IsLoggedInUserUseCase
    val getCarCurrentRentalsCountUseCase: GetCarCurrentRentalsCountUseCase
    val notifyRentalBadgeVisibility: SingleLiveEvent<Int>
    val viewModel: BaseViewModel

    fun getCurrentRentalsCount() {
        // When the logged-in check is false it returns before any loading state is set, and the
        // event keeps its last value.
        if (!isLoggedInUserUseCase.invoke()) {
            return
        }
        val baseViewModel = viewModel
        // This same Loading instance is set, kept in the retry and passed to hideLoading, so the
        // dismissal matches it.
        val loadingStatus = Loading(LoadingStatus.Dismiss.All)
        val block: suspend () -> Unit = {
            viewModel.handleResult(getCarCurrentRentalsCountUseCase.invoke()) {
                notifyRentalBadgeVisibility.value = it.data
            }
        }
        baseViewModel.loading.value = loadingStatus
        baseViewModel.viewModelScope.launch {
            try {
                block.invoke()
            } catch (throwable: Throwable) {
                // Cancellation is rethrown, so it is not reported as an error or saved for retry.
                if (throwable is CancellationException) throw throwable
                // The retry reruns the same block, including posting the result.
                baseViewModel.latestRetry = RetryOperation(loadingStatus, block)
                baseViewModel.handelError(throwable)
                Timber.e(throwable)
            } finally {
                // Runs after success, failure or cancellation alike.
                baseViewModel.hideLoading(loadingStatus)
            }
        }
    }

}
