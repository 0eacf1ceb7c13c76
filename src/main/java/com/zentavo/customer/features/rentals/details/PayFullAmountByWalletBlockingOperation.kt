package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Runs [function]; on failure it is stored as the latest retry, the error is handled and logged.
 * The [loading] indicator is hidden in every case.
 */
internal fun BaseViewModel.payFullAmountByWalletBlockingOperation(
    function: suspend () -> Unit,
    loading: Loading
): suspend CoroutineScope.() -> Unit = {
    try {
        function()
    } catch (e: Throwable) {
        // Keeps the same block and loading indicator so a retry reruns the whole operation.
        latestRetry = RetryOperation(loading, function)
        handelError(e)
        Timber.e(e)
    } finally {
        // Runs on success and failure alike, so the indicator never stays shown.
        hideLoading(loading)
    }
}
