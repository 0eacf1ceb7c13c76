/*
 * Serves as the error callback for a price update: it applies the held extra service selection, if
 * there is one, and then refreshes the rental delivery and handover-another-city data.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

class UpdateAboutPriceErrorHandler(
    private val extraServiceItemView: ExtraServiceItemView?,
    private val model: CarDetailsViewModel,
) : (AppResult.Error) -> Unit {
    override fun invoke(it: AppResult.Error) {
        extraServiceItemView?.let {
            model.changeExtraServiceSelection(it)
        }
        
        model.handleRentalDeliveryData()
        model.handleHandoverAnotherCityData()
    }
}
