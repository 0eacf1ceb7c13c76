/*
 * Applies a delivery location after its save succeeds. A true result stores the location, updates
 * the delivery-service selection and the shared CarFilter, then recomputes the filter-icon flag. A
 * false result changes nothing.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

internal class SaveDeliveryLocationSuccessHandler(
    private val viewModel: SearchViewModel,
    private val locationView: ApplicationLocationView?
) : (AppResult.Success<Boolean>) -> Unit {
    override fun invoke(it: AppResult.Success<Boolean>) {
        if (it.data) {
            viewModel.deliveryLocation.value = locationView
            // A null location clears the delivery selection and leaves CarFilter.deliveryLocation
            // as it was.
            if (locationView == null) viewModel.unselectDeliveryServiceList() else {
                viewModel.selectDeliveryService(locationView)
                CarFilter.deliveryLocation = locationView
            }
            viewModel.notifyFilterIcon.value = CarFilter.isOneFilterSelected(viewModel.isAllYearRangeSelected())
        }
    }
}
