package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

// Runs the block; on failure stores it as the latest retry and reports the error. Loading is always hidden.
class CarDetailsRetryBlockSecond(
    private val function: suspend () -> Unit,
    private val viewModel: BaseViewModel,
    private val loading: Loading
) {
    suspend fun run() {
        try {
            function()
        } catch (e: Throwable) {
            // Saves the same block and loading as the retry, so retrying repeats every step of the
            // block.
            viewModel.latestRetry = RetryOperation(loading, function)
            viewModel.handelError(e)
            Timber.e(e)
        } finally {
            // Runs after success or failure.
            viewModel.hideLoading(loading)
        }
    }
}
