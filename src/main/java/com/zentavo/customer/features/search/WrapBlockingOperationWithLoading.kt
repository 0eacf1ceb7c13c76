/*
 * Runs a suspending operation; if it throws, stores it as the view model's retry operation and
 * reports the error, and hides the loading indicator either way.
 */
package com.zentavo.customer.features.search

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

suspend fun wrapBlockingOperationWithLoading(
    viewModel: BaseViewModel,
    loading: Loading,
    function: suspend () -> Unit
) {
    try {
        function()
    } catch (throwable: Throwable) {
        viewModel.latestRetry = RetryOperation(loading, function)
        viewModel.handelError(throwable)
        Timber.e(throwable)
        return
    } finally {
        // Runs after success and also after the catch block's return.
        viewModel.hideLoading(loading)
    }
}
