/*
 * Runs function1 once; on failure the same function1 and loading value become the model's
 * latestRetry so it can be rerun.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun homeViewModelRetry2 (function1: suspend () -> Unit, model: BaseViewModel, loading: Loading){
    try {
        function1()
    } catch (e: Throwable) {
        model.latestRetry = RetryOperation(loading, function1)
        model.handelError(e)
        Timber.e(e)
    }
    finally {
        // Runs after success or failure.
        model.hideLoading(loading)
    }
}
