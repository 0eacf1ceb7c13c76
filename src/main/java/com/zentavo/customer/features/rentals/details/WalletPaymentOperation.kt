/*
 * Runs a suspend payment step; on any failure it stores a retry of the same step, then reports and
 * logs the error.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

class WalletPaymentOperation(
    private val function: suspend() -> Unit,
    private val viewModel: BaseViewModel,
    private val loading: Loading
) {

    suspend fun run() {

        try {
            function.invoke()
        } catch (e: Throwable) {

            viewModel.latestRetry = RetryOperation(loading, function)
            viewModel.handelError(e)

            Timber.e(e)
        } finally {
            // Runs on both success and failure, so the loading indicator is hidden either way.
            viewModel.hideLoading(loading)
        }

    }
}
