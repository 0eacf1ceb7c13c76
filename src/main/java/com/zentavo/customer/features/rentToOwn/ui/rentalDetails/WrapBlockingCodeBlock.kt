/*
 * Runs a suspending block. If it throws any Throwable, the block is saved as the view model's
 * retry operation and the error is handled and logged. Loading is hidden in every case.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import timber.log.Timber

class WrapBlockingCodeBlock(
    private val function: suspend () -> Unit,
    private val model: BaseViewModel,
    private val loading: Loading
) {
    suspend operator fun invoke() {
        try {
            function()
        } catch (e: Throwable) {
            // Stores the very block that failed, with the same loading, so a retry runs it again.
            model.latestRetry = RetryOperation(loading, function)
            model.handelError(e)
            Timber.e(e)
        } finally {
            model.hideLoading(loading)
        }
    }

}
