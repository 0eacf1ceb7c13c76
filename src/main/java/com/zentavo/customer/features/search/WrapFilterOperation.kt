/*
 * Runs a suspending operation. On any Throwable it stores the operation with its loading as
 * latestRetry, passes the error to handelError and logs it with Timber.
 */
package com.zentavo.customer.features.search

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

private suspend fun BaseViewModel.wrapFilterOperation(function: suspend () -> Unit, loading: Loading) {
    try {
        function.invoke()
    } catch (err: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(err)
        Timber.e(err)
    } finally {
        // This runs after both success and failure, so the indicator is hidden even when the
        // operation throws.
        hideLoading(loading)
    }
}
