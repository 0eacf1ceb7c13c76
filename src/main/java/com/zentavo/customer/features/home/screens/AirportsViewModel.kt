/*
 * Interface that gives a view model airport loading: the implementer supplies the base view model,
 * the use case and the event, and the default method fills the event.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.home.module.Mapper.toAirportItemView
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.usecases.GetAirportsUseCase

interface AirportsViewModel {
    val viewModel: BaseViewModel
    val getAirportsUseCase: GetAirportsUseCase

    val navigationToAirportScreen: SingleLiveEvent<List<AirportItemView>>

    /**
     * On success, maps each airport to an AirportItemView and posts the list through the
     * single-fire event for the airport screen.
     */
    fun getAirportList() {
        viewModel.wrapBlockingOperation(function = {
            viewModel.handleResult(getAirportsUseCase.invoke(), onSuccess = {
                navigationToAirportScreen.value = it.data.map { airport -> airport.toAirportItemView() }
            })
        })
    }
}
