/*
 * Runs a suspending operation for the user location. Any Throwable saves the operation and its
 * loading in latestRetry, then passes to handelError and Timber.
 */
package com.zentavo.customer.features.search

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

private suspend fun BaseViewModel.wrapUserLocationOperation(
    function: suspend () -> Unit,
    loading: Loading
) {
    try {
        function.invoke()
    } catch (err: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(err)
        Timber.e(err)
    } finally {
        // This is reached on both success and failure, so the indicator never stays shown after an
        // error.
        hideLoading(loading)
    }
}
