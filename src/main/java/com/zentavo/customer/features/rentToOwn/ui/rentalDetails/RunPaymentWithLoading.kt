/*
 * Runs a suspending payment step; if it throws, the step and its loading handle become the view
 * model's latest retry, and the error is handled and logged.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun runPaymentWithLoading(
    function: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading
) {
    try {
        function()
    } catch (ex: Throwable) {
        model.latestRetry = (
            RetryOperation(
                loading,
                function
            )
        )
        model.handelError(ex)
        Timber.e(ex)
    } finally {
        // Sits in finally, so the loading is hidden after success and failure alike.
        model.hideLoading(loading)
    }
}
