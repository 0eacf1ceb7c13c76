/*
 * Runs operation; on any Throwable records a RetryOperation with the same loading, passes the
 * error to handelError and logs it.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun currentDeliveryLocationWrapBlockingOperation(operation: suspend () -> Unit, viewModel: BaseViewModel, loading: Loading) {
    try {
        operation()
    } catch (exception: Throwable) {
        viewModel.latestRetry = RetryOperation(loading, operation)
        viewModel.handelError(exception)
        Timber.e(exception)
    } finally {
        // Loading is hidden whether the operation succeeded or failed.
        viewModel.hideLoading(loading)
    }
}
