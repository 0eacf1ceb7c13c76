/*
 * Invokes a suspending operation and hides its loading indicator afterwards. Any Throwable stores
 * a RetryOperation in latestRetry, then goes to handelError and is logged.
 */
package com.zentavo.customer.features.search

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

private suspend fun BaseViewModel.wrapOperation1(function: suspend () -> Unit, loading: Loading) {
    try {
        function.invoke()
    } catch (err: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(err)
        Timber.e(err)
    } finally {
        // This runs in every outcome, including when handelError itself throws.
        hideLoading(loading)
    }
}
