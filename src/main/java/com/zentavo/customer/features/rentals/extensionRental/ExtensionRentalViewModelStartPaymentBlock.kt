package com.zentavo.customer.features.rentals.extensionRental

import androidx.lifecycle.viewModelScope

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import kotlinx.coroutines.launch

import timber.log.Timber

// Runs the block, remembers it for retry on failure, and always hides the loading afterwards.
fun BaseViewModel.wrapStartPaymentBlockingCode(function: suspend () -> Unit, loading: Loading) {
    viewModelScope.launch {
        try {
            function()
        } catch (it: Throwable) {
            // The same block is kept, so a retry reruns it with the same loading indicator.
            latestRetry = RetryOperation(loading, function)
            handelError(it)
            Timber.e(it)
        } finally {
            // Runs after success or failure, so the indicator never stays visible.
            hideLoading(loading)
        }
    }
}
