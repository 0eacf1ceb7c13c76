package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

// Runs the operation; on failure stores it for retry and reports the error. Loading is always hidden.
internal suspend inline fun wrapSendUpdatingBaseProfileOperation(
    crossinline operation: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading
) {
    try {
        operation()
    } catch (e: Throwable) {
        // A retry repeats the whole update with the same loading key. It is stored before the
        // error is handled.
        model.latestRetry = RetryOperation(loading) { operation() }
        model.handelError(e)
        Timber.e(e)
    } finally {
        model.hideLoading(loading)
    }
}
