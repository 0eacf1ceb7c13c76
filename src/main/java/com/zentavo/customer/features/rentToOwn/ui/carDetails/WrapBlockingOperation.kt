package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

/**
 * Runs function; on any failure it is kept as latestRetry with the same loading id, so a retry
 * reruns it unchanged.
 */
private suspend fun BaseViewModel.wrapBlockingOperation(
        function: suspend () -> Unit,
        initialLoadingId: Loading
) {
    try {
        // 1. Call the "function"
        function()
    } catch (t: Throwable) {
        // 2.1 If error occurred show error and save the latest retry operation
        latestRetry = RetryOperation(
                initialLoadingId,
                function
        )

        handelError(t)

        Timber.e(t)

    } finally {
        // 2.2 always hide the loading
        hideLoading(initialLoadingId)
    }
}
