/*
 * Backs an area picker: it loads all areas once at creation, flattens each area and its airports
 * into one display list, filters that list by typed text, and turns the current location into an
 * address that is emitted as a one-shot navigation event. locationViewList keeps the unfiltered
 * source, while filteredList is what observers see; both the initial load and every search rewrite
 * it. The current-location flow chains two use cases, and the second runs only after the first
 * succeeds.
 */
package com.zentavo.customer.features.car.screens.locationanddate.area

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.isNull
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.Mapper.toAirportItemView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.module.usecases.GetAddressFromLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetAllAreasUseCase
import com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase

class AreasViewModel(
    private val areasUseCase: GetAllAreasUseCase,
    private val getUserCurrentLocationUseCase: GetUserCurrentLocationUseCase,
    private val getAddressFromLocationUseCase: GetAddressFromLocationUseCase,
) : AppBaseViewModel() {

    /**
     * Unfiltered areas from the initial load. It stays null until that load succeeds, so a
     * non-empty search before then yields an empty filteredList.
     */
    private val locationViewList = MutableLiveData<List<ApplicationLocation>>()

    private val _navigateToPreviousScreen = SingleLiveEvent<ApplicationLocationView>()
    val navigateToPreviousScreen = _navigateToPreviousScreen

    val filteredList = MutableLiveData<List<BaseLocationView>>()

    init {

        wrapBlockingOperation {
            handleResult(areasUseCase()) {
                locationViewList.value = it.data
                convertApplicationLocationToBseLocationView(locationViewList.value)
            }
        }
    }

    /**
     * Each area is followed directly by its airports; for example, A with airports a1 and a2 plus
     * B with none gives A, a1, a2, B. Null or empty input returns early and leaves filteredList
     * unchanged.
     */
    private fun convertApplicationLocationToBseLocationView(applicationLocations: List<ApplicationLocation>?) {
        if (applicationLocations.isNullOrEmpty())
            return
        val list = mutableListOf<BaseLocationView>()

        applicationLocations.forEach {
            list.add(it.toApplicationLocationView())
            it.airports?.map { airport ->
                airport.toAirportItemView()
            }?.let { it1 -> list.addAll(it1) }
        }

        filteredList.value = list
    }

    /**
     * A null word is ignored, and an empty word restores the full flattened list rather than
     * filtering.
     */
    fun onLocationNameCHanged(word: String?) {
        if (word.isNull())
            return
        if (word!!.isEmpty())
            convertApplicationLocationToBseLocationView(locationViewList.value)
        else {
            val list = mutableListOf<BaseLocationView>()
            locationViewList.value?.forEach {
                // a matching city brings all of its airports; a matching airport brings its city once
                if (it.name.contains(word, ignoreCase = true)) {
                    list.add(it.toApplicationLocationView())
                    it.airports?.forEach { port ->
                        list.add(port.toAirportItemView())
                    }
                } else {
                    it.airports?.forEach { port ->
                        if (port.name.contains(word, ignoreCase = true)) {
                            // The city row is added only if no entry so far, airport rows
                            // included, has an id equal to the airport's cityItem id, so two
                            // matching airports of one city normally give a single city row.
                            val isExist =
                                list.firstOrNull { v -> v.id == port.cityItem.id }
                            if (isExist.isNull())
                                list.add(it.toApplicationLocationView())
                            list.add(port.toAirportItemView())
                        }
                    }
                }
            }
            filteredList.value = list
        }
    }

    fun onCurrentLocationClicked() {

        wrapBlockingOperation {
            // The address lookup starts only inside the success handler, so a failed location
            // request emits no navigation event.
            handleResult(getUserCurrentLocationUseCase()) {
                getAddressFromLocation(it.data)
            }
        }
    }

    private fun getAddressFromLocation(applicationLocation: ApplicationLocation) {

        wrapBlockingOperation {
            handleResult(
                getAddressFromLocationUseCase(
                    applicationLocation.lat,
                    applicationLocation.lng
                )
            ) {
                // SingleLiveEvent delivers the resolved address as one event, so it is not
                // redelivered to a later observer.
                _navigateToPreviousScreen.value = it.data.toApplicationLocationView()
            }
        }
    }
}
