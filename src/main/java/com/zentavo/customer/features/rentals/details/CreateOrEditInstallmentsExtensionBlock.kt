/*
 * Wraps a suspending step so its loading is always hidden afterwards, and a failure leaves a retry
 * behind before the error is reported and logged.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun BaseViewModel.runCreateOrEditInstallmentsExtensionBlock(
    stepName: suspend () -> Unit,
    loading: Loading
) {
    try {
        stepName()
    } catch (e: Throwable) {
        // A later retry reruns this step with the same loading state.
        latestRetry = RetryOperation(loading, stepName)
        handelError(e)
        Timber.e(e)
    } finally { hideLoading(loading) }
}
