/*
 * Runs a suspending payment-start block; on any Throwable it stores the block and its loading
 * token in latestRetry, then reports and logs the error.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

private suspend fun BaseViewModel.runStartPayment(function: suspend () -> Unit, loading: Loading) {
    try {
        function()
    } catch (e: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(e)
        Timber.e(e)
    } finally {
        // Runs on success and failure alike, so the loading state never stays shown.
        hideLoading(loading)
    }
}
