/*
 * Runs a suspend operation; on any Throwable stores it as the view model's retry, passes the error
 * to handelError and logs it, and always hides loading.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun createRentalWrapBlockingOperation(
    operation: suspend () -> Unit,
    viewModel: BaseViewModel,
    loading: Loading
) {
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
