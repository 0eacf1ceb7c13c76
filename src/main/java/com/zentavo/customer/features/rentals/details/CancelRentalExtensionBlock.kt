/*
 * Runs one suspending step and hides its loading however it ends; on any thrown error it stores a
 * retry, then reports and logs the error.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun BaseViewModel.runCancelRentalExtensionBlock(
    stepName: suspend () -> Unit,
    loading: Loading
) {
    try {
        stepName()
    } catch (e: Throwable) {
        // The retry holds the same step and loading, so rerunning it repeats exactly this call.
        latestRetry = RetryOperation(loading, stepName)
        handelError(e)
        Timber.e(e)
    } finally { hideLoading(loading) }
}
