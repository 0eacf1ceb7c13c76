/*
 * Wraps a suspend call so that it runs once and never passes its exception on. On failure the call
 * is saved as the model's latestRetry, handed to handelError and logged with Timber.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading

import timber.log.Timber

class ExtendExtraDayLeftInRentalOperation(
    function: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading
) {
    val function: suspend () -> Unit = function
    val model: BaseViewModel = model
    val loading: Loading = loading

    suspend operator fun invoke() {
        try {
            function()
        } catch (e: Throwable) {
            // Keep the failed call so the user can retry it
            model.latestRetry = RetryOperation(loading, function)
            model.handelError(e)
            Timber.e(e)
        } finally {
            // Runs in finally, so the loading state clears after both success and failure.
            model.hideLoading(loading)
        }
    }
    }
