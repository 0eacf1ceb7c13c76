/*
 * Waits 300 ms, then runs the checkout status update for the given id and result inside the view
 * model's blocking wrapper, which shows a full-screen loading indicator that cannot be cancelled.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.features.car.screens.HyperPayConfiguration

import kotlinx.coroutines.delay

suspend fun CarDetailsFragment.confirmPaymentAfterDelay(id: String?, result: HyperPayConfiguration.CheckoutResult) {
    delay(300)
    viewModel.wrapBlockingCode(Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
        CheckoutPaymentStatusUpdate(this@confirmPaymentAfterDelay, id, result)()
    }
}
