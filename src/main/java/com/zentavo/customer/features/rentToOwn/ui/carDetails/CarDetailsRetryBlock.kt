package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

// Runs the block; on failure stores it as the latest retry and reports the error. Loading is always hidden.
class CarDetailsRetryBlock(
    private val function: suspend () -> Unit,
    private val viewModel: BaseViewModel,
    private val loading: Loading
) {
    suspend fun run() {
        try {
            function()
        } catch (e: Throwable) {
            // The same block and loading are saved, so a retry reruns the whole block from the
            // start, and loading hides after success or failure.
            viewModel.latestRetry = RetryOperation(loading, function)
            viewModel.handelError(e)
            Timber.e(e)
        } finally {
            viewModel.hideLoading(loading)
        }
    }
}
