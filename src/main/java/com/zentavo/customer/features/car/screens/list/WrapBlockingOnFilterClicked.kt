/*
 * Runs a suspend block behind a loading indicator that is hidden on every exit. A failure is kept
 * for retry, handled and logged instead of being thrown on.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

suspend fun BaseViewModel.wrapBlockingOnFilterClicked(
    blocking: suspend () -> Unit,
    loading: Loading
) {
    try {
        blocking()
    } catch (e: Throwable) {
        try {
            // The retry is stored before handling, so it exists even if handelError throws.
            latestRetry = RetryOperation(loading, blocking)
            handelError(e)
            Timber.e(e)
        } catch (e1: Throwable) {
            hideLoading(loading)
            throw e1
        }
    }
    hideLoading(loading)
}
