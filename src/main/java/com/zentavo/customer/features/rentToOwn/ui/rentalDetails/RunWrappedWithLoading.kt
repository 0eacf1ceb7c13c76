/*
 * Runs a suspending step, and on any Throwable saves it as the view model's latest retry, passes
 * the error to the view model and logs it.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

suspend fun runWrappedWithLoading(
    function: suspend () -> Unit,
    model: BaseViewModel,
    loading: Loading
) {
    try {
        function()
    } catch (ex: Throwable) {
        // Keeps the failed function together with its loading handle.
        model.latestRetry = (
            RetryOperation(
                loading,
                function
            )
        )
        model.handelError(ex)
        Timber.e(ex)
    } finally {
        // Runs in finally, so this hide call happens whether the step succeeded or threw.
        model.hideLoading(loading)
    }
}
