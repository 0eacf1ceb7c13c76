/*
 * Runs a suspend block for a view model, turning any thrown error into a stored retry and error
 * handling, and always hides the given loading indicator afterwards.
 */
package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

suspend fun startWrapBlockingCode(
    model: BaseViewModel,
    function: suspend () -> Unit,
    loading: Loading,
) {
    try {
        function()
    } catch (error: Throwable) {
        // Keeps the same block and loading, so a retry re-runs exactly this work.
        model.latestRetry = RetryOperation(loading, function)
        model.handelError(error)
        Timber.e(error)
    } finally {
        model.hideLoading(loading)
    }
}
