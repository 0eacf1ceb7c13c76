/*
 * Behaves exactly like carsListBlockingOperation: any failure stores the action as the model's
 * latest retry and is reported and logged, and the loading indicator is hidden whether or not the
 * action failed.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun carsListHomeLocationBlockingOperation(
    function: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading,
) {
    try {
        function()
    } catch (e: Throwable) {
        // Keep the failed call so the user can retry it
        model.latestRetry = RetryOperation(loading, function)
        model.handelError(e)
        Timber.e(e)
    } finally {
        model.hideLoading(loading)
    }
}
