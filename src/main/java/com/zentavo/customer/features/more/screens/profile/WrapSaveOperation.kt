package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

// Runs the operation; on failure stores it for retry and reports the error. Loading is always hidden.
internal suspend inline fun wrapSaveOperation(
    crossinline operation: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading
) {
    try {
        operation()
    } catch (e: Throwable) {
        // The retry is stored before the error is handled and repeats the whole save with the same
        // loading.
        model.latestRetry = RetryOperation(loading) { operation() }
        model.handelError(e)
        // Logging comes after the error is reported, so a logging failure cannot hide the report.
        Timber.e(e)
    } finally {
        model.hideLoading(loading)
    }
}
