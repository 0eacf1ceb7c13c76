/*
 * Wraps a suspending call. A Throwable is kept as latestRetry together with its loading, reported
 * through handelError and logged with Timber.
 */
package com.zentavo.customer.features.search

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

private suspend fun BaseViewModel.wrapOperation2(function: suspend () -> Unit, loading: Loading) {
    try {
        function.invoke()
    } catch (err: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(err)
        Timber.e(err)
    } finally {
        // The loading indicator is hidden whether the call succeeded or failed.
        hideLoading(loading)
    }
}
