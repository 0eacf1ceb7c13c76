/*
 * Runs a suspend operation; if it throws, the view model gets it as latestRetry, handles and logs
 * the error.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun wrapBlockingOperation(operation: suspend () -> Unit, viewModel: BaseViewModel, loading: Loading) {
    try {
        operation()
    } catch (exception: Throwable) {
        // Keeps the same operation and loading, so a retry re-runs it unchanged.
        viewModel.latestRetry = RetryOperation(loading, operation)
        viewModel.handelError(exception)
        Timber.e(exception)
    } finally {
        // Runs after success and failure alike.
        viewModel.hideLoading(loading)
    }
}
