/*
 * Executes a suspending step, saving a retry and handling and logging any thrown error, then hides
 * the given loading on success or failure.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun BaseViewModel.runRentalDetailsBlock1(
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
