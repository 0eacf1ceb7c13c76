/*
 * Holds the airport list for the dialog. start copies the given array into airportList through
 * setValue, which LiveData requires to run on the main thread.
 */
package com.zentavo.customer.features.home.screens.airports

import androidx.lifecycle.MutableLiveData

import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.entites.view.AirportItemView

class AirportsViewModel : AppBaseViewModel() {
    val airportList = MutableLiveData<List<AirportItemView>>()

    fun start(airports: Array<AirportItemView>) {
        airportList.value = airports.toList()
    }
}
