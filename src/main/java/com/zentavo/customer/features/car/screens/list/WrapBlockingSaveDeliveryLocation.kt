/*
 * Wraps a suspend block so the loading indicator is always hidden afterwards. Errors are saved as
 * a retry, handled and logged rather than rethrown.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

suspend fun BaseViewModel.wrapBlockingSaveDeliveryLocation(
    blocking: suspend () -> Unit,
    loading: Loading
) {
    try {
        blocking()
    } catch (e: Throwable) {
        try {
            // This is set first so a later retry can rerun the same block with the same loading.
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
