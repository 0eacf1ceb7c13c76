/*
 * Runs a suspend block and then hides the given loading state, whether the block succeeds or
 * fails. On failure it stores a retry of the same block on the view model, passes the error to
 * handelError and logs it, and does not rethrow it.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

class BlockingCodeWrapper(private val function: suspend () -> Unit, private val model: BaseViewModel,private val loading: Loading) {
    suspend fun run() {
        try {
            function()
        } catch (e: Throwable) {
            try {
                model.latestRetry = (
                    RetryOperation(loading, function)
                )
                model.handelError(e)
                Timber.e(e)
            } catch (e1: Throwable) {
                model.hideLoading(loading)
                throw e1
            }
        }
         model.hideLoading(loading)

    }
}
