/*
 * Executes one request step. On any throwable, it saves a retry, reports the error and logs it. In
 * every case it hides loading.
 */
package com.zentavo.customer.features.search

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

/** Wrap blocking operation */
suspend fun sendCarOnMapRequestWrapBlockingOperation(
    function: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading,
) {
    try {
        function.invoke()
    } catch (e: Throwable) {
        // The retry holds the same function and loading state as this attempt.
        model.latestRetry = RetryOperation(loading, function)
        model.handelError(e)
        Timber.e(e)
    } finally {
        model.hideLoading(loading)
    }
}
