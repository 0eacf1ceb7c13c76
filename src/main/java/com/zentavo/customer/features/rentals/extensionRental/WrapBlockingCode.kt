package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

// Runs the block; on failure stores a retry and reports the error. The loading indicator is always hidden.
suspend fun BaseViewModel.wrapBlockingCode(function: suspend () -> Unit, loading: Loading) {
    try {
        function()
    } catch (error: Throwable) {
        // A retry reruns the whole block with the same loading state.
        latestRetry = RetryOperation(loading, function)
        handelError(error)
        Timber.e(error)
    } finally {
        // Runs after both success and failure, so loading never stays visible.
        hideLoading(loading)
    }
}
