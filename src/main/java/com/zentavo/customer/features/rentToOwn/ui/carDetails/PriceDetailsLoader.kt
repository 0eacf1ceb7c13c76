/*
 * Loads price details into the view model's observable state, and defines a wrapper that runs a
 * suspend block, recording a retry and reporting errors on failure.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

internal suspend fun CarDetailsFragment.loadPriceDetails() {
    viewModel.priceDetails.value = viewModel.getPriceDetails()
}

private suspend inline fun BaseViewModel.runPriceDetailsWithLoading(
    loading: Loading,
    noinline function: suspend () -> Unit
) {
    try {
        function()
    } catch (error: Throwable) {
        latestRetry = RetryOperation(loading, function)
        handelError(error)
        error.let(Timber::e)
    } finally {
        // Hides loading whether the block succeeded or threw.
        hideLoading(loading)
    }
}
