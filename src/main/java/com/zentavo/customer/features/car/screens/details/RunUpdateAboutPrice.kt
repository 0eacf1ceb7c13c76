/*
 * Runs a suspending about-price update and, if it throws, saves the block with its loading token
 * in latestRetry before reporting and logging the error.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

private suspend fun BaseViewModel.runUpdateAboutPrice(function: suspend () -> Unit, loading: Loading) {
    try {
        function()
    } catch (e: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(e)
        Timber.e(e)
    } finally {
        // Hides the loading whether the block finished or threw.
        hideLoading(loading)
    }
}
