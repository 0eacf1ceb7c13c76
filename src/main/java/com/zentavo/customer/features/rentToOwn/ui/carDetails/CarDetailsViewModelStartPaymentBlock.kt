package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

// Runs the block; on failure stores a retry and reports the error. The loading is always hidden.
class CarDetailsViewModelStartPaymentBlock(val function: suspend () -> Unit, val viewModel: BaseViewModel, val loading: Loading) {
    /**
     * Rethrows nothing, so a failure ends here and the caller continues as if the block completed.
     */
    suspend operator fun invoke() {
        try {
            function()
        } catch (e: Throwable) {
            // The retry holds the same block and loading, so a retry reruns it from the start.
            viewModel.latestRetry = RetryOperation(loading, function)
            viewModel.handelError(e)
            Timber.e(e)
        } finally {
            viewModel.hideLoading(loading)
        }
    }
}
