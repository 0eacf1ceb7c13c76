/*
 * Wraps a suspend block so that a failure is stored as the latest retry, passed to the view
 * model's error handler and logged.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

private suspend inline fun BaseViewModel.runPaymentWithLoading(
    loading: Loading,
    noinline function: suspend () -> Unit
) {
    try {
        function()
    } catch (error: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(error)
        error.let(Timber::e)
    } finally {
        // Runs after success or failure.
        hideLoading(loading)
    }
}
