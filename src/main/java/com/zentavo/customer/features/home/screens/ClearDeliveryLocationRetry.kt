/*
 * Runs a suspending action; any throw is stored as a retry and reported, and hideLoading is called
 * with the same loading value whether the action succeeds or throws.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun ClearDeliveryLocationRetry(function: suspend () -> Unit, model: BaseViewModel, loading: Loading){
    try {
        function()
    } catch (e: Throwable) {
        // Keeps the failed action for rerunning.
        model.latestRetry = RetryOperation(loading, function)
        model.handelError(e)
        Timber.e(e)
    }
    finally {
        model.hideLoading(loading)
    }
}
