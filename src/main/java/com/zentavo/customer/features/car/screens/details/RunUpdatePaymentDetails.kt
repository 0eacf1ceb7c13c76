/*
 * Runs a suspending payment-details update; any Throwable makes the same block retryable through
 * latestRetry, then it is reported and logged.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

private suspend fun BaseViewModel.runUpdatePaymentDetails(function: suspend () -> Unit, loading: Loading) {
    try {
        function()
    } catch (e: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(e)
        Timber.e(e)
    } finally {
        // Hides the loading on every exit path.
        hideLoading(loading)
    }
}
