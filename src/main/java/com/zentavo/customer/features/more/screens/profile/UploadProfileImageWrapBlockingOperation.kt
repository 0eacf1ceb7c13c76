/*
 * Runs an upload operation as a suspend call, records it for retry and hands the error to the view
 * model on failure, and hides the loading indicator whatever the outcome.
 */
package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

suspend fun uploadProfileImageWrapBlockingOperation(
    model: BaseViewModel,
    operation: suspend () -> Unit,
    loading: Loading,
) {
    try {
        operation()

    } catch (error: Throwable) {
        // The stored operation is the same lambda, so a retry repeats the full upload.
        model.latestRetry = RetryOperation(loading, operation)
        model.handelError(error)
        Timber.e(error)
    } finally {
        model.hideLoading(loading)
    }
}
