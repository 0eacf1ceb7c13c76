/*
 * Saves the chosen delivery location and, inside the handleResult block, fires a one-shot event
 * that the fragment turns into dismissal plus a result flag.
 */
package com.zentavo.customer.features.car.screens.deliveryWarningSheet

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

class DeliveryWarningViewModel(
    private val saveDeliveryLocationUseCase: SaveDeliveryLocationUseCase,
    ) : AppBaseViewModel() {

    /**
     * The event carries no payload, and call() only signals.
     */
    val navigateToPreviousScreen = SingleLiveEvent<Void>()

    fun onViewCarsButtonClicked(
        deliveryLocation: ApplicationLocationView?
    ) {
        wrapBlockingOperation {
            val result = saveDeliveryLocationUseCase.invoke(
                deliveryLocation
            )

            handleResult(result) {
                navigateToPreviousScreen.call()
            }
        }
    }
}
