package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

// Runs the block; on failure stores a retry and reports the error, and always hides the loading state.
class BlockingCodeWrapper(
    private val function: suspend () -> Unit,
    private val model: BaseViewModel,
    private val loading: Loading,
) {
    suspend operator fun invoke() {
        try {
            this.function()
        } catch (e: Throwable) {
            this.model.apply {
                // The retry reruns the same block with the same loading state.
                latestRetry = RetryOperation(this@BlockingCodeWrapper.loading, function)
                handelError(e)
                Timber.e(e)
            }
        } finally {
            this.model.hideLoading(loading)
        }
    }
}
