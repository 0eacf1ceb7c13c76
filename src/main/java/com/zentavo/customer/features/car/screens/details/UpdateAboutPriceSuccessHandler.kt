/*
 * Serves as the success callback for a price update: it maps the returned price details to a view,
 * passes that view and the available payment methods to updatePaymentDetails, and then refreshes
 * the delivery and handover data.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toCarRentPriceDetailsView
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails

class UpdateAboutPriceSuccessHandler(
    private val model: CarDetailsViewModel
) : (AppResult.Success<CarRentPriceDetails>) -> Unit {
    override fun invoke(it: AppResult.Success<CarRentPriceDetails>) {
        // The mapping uses the model's delivery settings and handover city name, and the copy
        // replaces the mapped tabbyErrorMessage with the domain value.
        val view =
            it.data.toCarRentPriceDetailsView(model.isDeliveryServiceEnabled(),
                model.getDeliveryTypeValueView(),
                model.viewModel.handoverCityName).copy(tabbyErrorMessage = it.data.tabbyErrorMessage)
        model.updatePaymentDetails(view, it.data.availablePaymentMethods)
        model.handleRentalDeliveryData()
        model.handleHandoverAnotherCityData()
    }
}
