/*
 * Wraps a suspending call: a throw is kept as latestRetry with its loading value, passed to
 * handelError and logged, and hideLoading runs either way.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun homeViewModelRetry1 (function: suspend () -> Unit, model: BaseViewModel, loading: Loading){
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
