/*
 * Executes a suspend block and hides the loading indicator on every path. If the block fails, it
 * is saved for retry, handled and logged without propagating.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

suspend fun BaseViewModel.wrapBlockingSetFiltersData(
    blocking: suspend () -> Unit,
    loading: Loading
) {
    try {
        blocking()
    } catch (e: Throwable) {
        try {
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
