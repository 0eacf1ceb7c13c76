/*
 * Runs a suspending step; if it throws, a retry with the same step and loading is saved, the error
 * is handled and logged, and loading is hidden either way.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun BaseViewModel.runGetRentalDetailsBlock(
    stepName: suspend () -> Unit,
    loading: Loading
) {
    try {
        stepName()
    } catch (e: Throwable) {
        latestRetry = RetryOperation(loading, stepName)
        handelError(e)
        Timber.e(e)
    } finally { hideLoading(loading) }
}
