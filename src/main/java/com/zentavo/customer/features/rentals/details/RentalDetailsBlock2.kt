/*
 * Calls a suspending step and, on any error, records a retry of it, handles and logs the error;
 * the loading is hidden in every case.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun BaseViewModel.runRentalDetailsBlock2(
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
