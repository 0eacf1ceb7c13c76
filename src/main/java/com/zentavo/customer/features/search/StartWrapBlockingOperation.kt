/*
 * Wraps a suspend call with error capture: a throwable becomes the latest retry, goes to the view
 * model's error handler and is logged.
 */
package com.zentavo.customer.features.search

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

/** Wrap blocking operation */
suspend fun startWrapBlockingOperation(
    function: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading,
) {
    try {
        function.invoke()
    } catch (e: Throwable) {
        model.latestRetry = RetryOperation(loading, function)
        model.handelError(e)
        Timber.e(e)
    } finally {
        // Runs on success and failure alike.
        model.hideLoading(loading)
    }
}
