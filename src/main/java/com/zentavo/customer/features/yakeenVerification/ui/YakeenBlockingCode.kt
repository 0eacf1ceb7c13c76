/*
 * Runs a suspending Yakeen start or upload block. On any Throwable it stores a retry holding the
 * same state and block, passes the error to handelError and logs it. hideLoading(state) runs on
 * success and on failure alike.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun BaseViewModel.wrapYakeenStartBlock(
    state: Loading,
    block: suspend () -> Unit
) {
    try {
        block()
    } catch (e: Throwable) {
        // Replaces any earlier latestRetry with this failed block and its loading state.
        latestRetry = RetryOperation(state, block)
        handelError(e)
        Timber.e(e)
    } finally {
        hideLoading(state)
    }

}
suspend fun BaseViewModel.wrapYakeenUploadBlock(
    state: Loading,
    block: suspend () -> Unit
) {
    try {
        block()
    } catch (e: Throwable) {
        // Same as the start wrapper: this overwrites any earlier latestRetry.
        latestRetry = RetryOperation(state, block)
        handelError(e)
        Timber.e(e)
    } finally {
        hideLoading(state)
    }

}
