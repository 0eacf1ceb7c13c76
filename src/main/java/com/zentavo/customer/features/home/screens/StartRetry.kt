/*
 * Runs the given action; if it throws, it is saved with its loading value as latestRetry, reported
 * through handelError and logged, then hideLoading runs in both cases.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun StartRetry(function: suspend () -> Unit, model:BaseViewModel,loading: Loading){
    try {
        function()
    } catch (e: Throwable) {
        model.latestRetry = RetryOperation(loading, function)
        model.handelError(e)
        Timber.e(e)
    }
    finally {
        model.hideLoading(loading)
    }
}
