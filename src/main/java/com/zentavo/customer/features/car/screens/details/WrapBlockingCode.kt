/*
 * Runs a suspend block, and on any failure stores it as the model's retry operation and reports
 * the error; loading is hidden either way.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun wrapBlockingCode(
    function: suspend () -> Unit,
    model: BaseViewModel,
    loadingType: Loading
) {
    try {
        function()
    } catch (ex: Throwable) {
        model.latestRetry = RetryOperation(loadingType, function)
        model.handelError(ex)
        Timber.e(ex)
    } finally {
        model.hideLoading(loadingType)
    }
}
