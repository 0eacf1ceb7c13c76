/*
 * Invokes the action and, if it throws, saves it with its loading value as the model's latest
 * retry before reporting and logging the error.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun HasPreviousComplaintsRetry(function: suspend () -> Unit, model: BaseViewModel, loading: Loading){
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
