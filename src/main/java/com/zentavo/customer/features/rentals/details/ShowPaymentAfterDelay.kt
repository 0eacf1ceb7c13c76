/*
 * Waits 300 ms, then shows a non-cancelable full-screen loader and checks a HyperPay checkout's
 * payment status in the view model's scope. It returns once the check is launched, not when it
 * finishes. Failures store a retry of the same check with the same loader, then are reported and
 * logged, and hideLoading is called in every case.
 */
package com.zentavo.customer.features.rentals.details

import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun RentalDetailsFragment.showPaymentAfterDelay(
    checkoutId: String,
    result: HyperPayConfiguration.CheckoutResult
) {
    delay(300)
    val blockException: suspend () -> Unit = { PaymentStatusCheck(this, checkoutId, result).run() }
    val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
    viewModel.loading.value = loading
    viewModel.viewModelScope.launch {
        try {
            blockException()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown, so it is neither stored as a retry nor reported as an
            // error.
            if (throwable is CancellationException) throw throwable
            viewModel.latestRetry = RetryOperation(loading, blockException)
            viewModel.handelError(throwable)
            Timber.e(throwable)
        } finally {
            viewModel.hideLoading(loading)
        }
    }
}
