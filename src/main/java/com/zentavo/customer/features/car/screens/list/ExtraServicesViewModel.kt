/*
 * Keeps a list of extra-service chips in step with the shared CarFilter object and a saved
 * delivery location, using a BaseViewModel, three use cases and LiveData holders supplied by the
 * implementer. sendExtraServicesRequest reads the saved location, appends the loaded services to
 * the existing list, then re-marks selections from CarFilter's ids and flags, with the delivery
 * chip marked last. Each select method sets isSelected on the matching item and records the choice
 * in CarFilter; the unselect methods clear both. The delivery, unlimited-kilometers and other-city
 * chips use fixed negative ids and are tracked by their own CarFilter flags instead of
 * extraServicesIds.
 */
package com.zentavo.customer.features.car.screens.list

import androidx.lifecycle.MutableLiveData
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.Mapper.toExtraServiceItemView
import com.zentavo.customer.features.car.module.usecases.GetDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtraServicesUseCase
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.utils.DateTimeUtils

interface ExtraServicesViewModel {

    val viewModel: BaseViewModel

    val additionalServiceList: SingleLiveEvent<MutableList<ExtraServiceItemView>>

    val getExtraServicesUseCase: GetExtraServicesUseCase

    val saveDeliveryLocationUseCase: SaveDeliveryLocationUseCase

    val getDeliveryLocationUseCase: GetDeliveryLocationUseCase

    val deliveryLocation: MutableLiveData<ApplicationLocationView?>

    val deliveryLocationSelected: ApplicationLocationView?
        get() = deliveryLocation.value

    // The location is only set once the launched request has delivered its result
    val currentDeliveryLocation: ApplicationLocation?
        get() {
            var location: ApplicationLocation? = null
            viewModel.wrapBlockingOperation {
                viewModel.handleResult(getDeliveryLocationUseCase()) { location = it.data }
            }
            return location
        }

    /**
     * The getter builds a new item on every read, so setting isSelected on a returned item is not
     * kept for the next read.
     */
    val deliveryServiceFilterItem: ExtraServiceItemView
        get() = ExtraServiceItemView(
            FILTER_DELIVERY_SERVICE_ID,
            title = DateTimeUtils.applicationResource.getString(R.string.delivery_service)
        )

    val unlimitedKilometersFilterItem: ExtraServiceItemView
        get() = ExtraServiceItemView(
            id = FILTER_UNLIMITED_KILOMETERS_ID,
            title = DateTimeUtils.applicationResource.getString(R.string.unlimited_kilometer_title)
        )

    val carHandoverAnotherCityFilterItem: ExtraServiceItemView
        get() = ExtraServiceItemView(
            id = FILTER_HANDOVER_ANOTHER_CITY_ID,
            title = DateTimeUtils.applicationResource.getString(R.string.home_handover_another_branch)
        )

    /**
     * Clears only the chip and the LiveData location; CarFilter.canDelivery is cleared by
     * unselectDeliveryServiceList, which calls this.
     */
    fun resetDeliveryListDefaultSelection() {
        additionalServiceList.value?.find { it.id == FILTER_DELIVERY_SERVICE_ID }?.isSelected =
            false
        deliveryLocation.value = null
    }

    fun resetUnlimitedKilometersListDefaultSelection() {
        additionalServiceList.value?.find { it.id == FILTER_UNLIMITED_KILOMETERS_ID }?.isSelected =
            false
    }

    fun resetCarHandoverAnotherCityListDefaultSelection() {
        additionalServiceList.value?.find { it.id == FILTER_HANDOVER_ANOTHER_CITY_ID }?.isSelected =
            false
    }

    /**
     * Stores null as the saved location but leaves the chip and the deliveryLocation LiveData
     * unchanged.
     */
    fun onDeliveryLocationRemovedIconClicked() {
        viewModel.wrapBlockingOperation {
            viewModel.handleResult(saveDeliveryLocationUseCase(null)) {}
        }
    }

    suspend fun sendExtraServicesRequest() {
        var savedLocation: ApplicationLocation? = null
        // Awaited first, so savedLocation is already set when the services callback below runs.
        viewModel.handleResult(getDeliveryLocationUseCase()) { savedLocation = it.data }
        viewModel.handleResult(getExtraServicesUseCase(EXTRA_SERVICE_LIMIT)) {
            // Appends to the current list: if its value is null the mapped services are dropped,
            // and calling this again adds them a second time.
            additionalServiceList.value?.addAll(it.data.map { extraService ->
                extraService.toExtraServiceItemView()
            }.toMutableList())
            // Ids come from the items stored in CarFilter; selectExtraServicesList then replaces
            // CarFilter.extraServicesIds with items from this list.
            CarFilter.extraServicesIds?.map { extraService -> extraService.id }
                ?.let { ids
                    ->
                    selectExtraServicesList(ids)
                }
            if (CarFilter.isUnlimited == true)
                selectUnlimitedKilometers()
            if (CarFilter.handoverAnotherCity == true)
                selectHandoverAnotherCity()
            // The saved location was loaded before the services request.
            savedLocation?.let { currentLocation ->
                selectDeliveryService(currentLocation.toApplicationLocationView())
            }
        }
    }

    /**
     * Example: ids [-2, 5] select the unlimited chip and set CarFilter.isUnlimited, select item 5,
     * then leave extraServicesIds as [item 5] because -2 is excluded. Ids must be non-null, since
     * null falls to else, where !! throws.
     */
    fun selectExtraServicesList(serviceIds: List<Int?>) {
        serviceIds.forEach {
            when (it) {
                FILTER_UNLIMITED_KILOMETERS_ID -> selectUnlimitedKilometers()
                FILTER_DELIVERY_SERVICE_ID -> {
                    // Uses the blocking currentDeliveryLocation getter; if it yields null the
                    // delivery chip stays unselected.
                    currentDeliveryLocation?.let { currentLocation ->
                        selectDeliveryService(currentLocation.toApplicationLocationView())
                    }
                }
                FILTER_HANDOVER_ANOTHER_CITY_ID -> selectHandoverAnotherCity()
                else -> selectExtraService(it!!)
            }
        }
        // Set to null when nothing outside the three fixed chips is selected, because
        // getExtraServicesSelected returns null for an empty result.
        CarFilter.extraServicesIds = getExtraServicesSelected()?.toMutableList()
    }

    private fun getExtraServicesSelected(): List<ExtraServiceItemView>? =
        additionalServiceList.value?.filter {
            // The fixed chips are left out because CarFilter records them with separate flags.
            it.isSelected && !additionalStaticExtraServiceIds.contains(it.id)
        }?.takeIf { it.isNotEmpty() }

    fun selectUnlimitedKilometers() {
        additionalServiceList.value?.find { it.id == FILTER_UNLIMITED_KILOMETERS_ID }?.isSelected =
            true
        CarFilter.isUnlimited = true
    }

    fun selectHandoverAnotherCity() {
        additionalServiceList.value?.find { it.id == FILTER_HANDOVER_ANOTHER_CITY_ID }?.isSelected =
            true
        CarFilter.handoverAnotherCity = true
    }

    fun selectDeliveryService(applicationLocation: ApplicationLocationView) {
        additionalServiceList.value?.find { it.id == FILTER_DELIVERY_SERVICE_ID }?.isSelected =
            true
        deliveryLocation.value = applicationLocation
        // Only the flag is set here; the location itself lives in deliveryLocation.
        CarFilter.canDelivery = true
    }

    fun selectExtraService(serviceId: Int) {
        additionalServiceList.value?.find { it.id == serviceId }?.isSelected = true
    }

    /**
     * Resets the three flags to null, clears every chip and the LiveData location, then drops the
     * id list; the saved location in storage is untouched.
     */
    fun unselectAllAdditionalExtraServices() {
        unselectUnlimitedKilometersServiceList()
        unselectCarHandoverAnotherCityServiceList()
        unselectDeliveryServiceList()
        unselectOthersExtraServicesList()
        CarFilter.extraServicesIds = null
    }

    fun unselectExtraService(filterChipId: Int) {
        additionalServiceList.value?.find { it.id == filterChipId }?.isSelected = false
        // If no stored item has this id, remove(null) leaves the list as it is.
        val extraService = CarFilter.extraServicesIds?.find { it.id == filterChipId }
        CarFilter.extraServicesIds?.remove(extraService)
    }

    fun unselectUnlimitedKilometersServiceList() {
        CarFilter.isUnlimited = null
        resetUnlimitedKilometersListDefaultSelection()
    }

    fun unselectDeliveryServiceList() {
        CarFilter.canDelivery = null
        resetDeliveryListDefaultSelection()
    }

    fun unselectCarHandoverAnotherCityServiceList() {
        CarFilter.handoverAnotherCity = null
        resetCarHandoverAnotherCityListDefaultSelection()
    }

    /**
     * Only non-fixed items are cleared; the fixed chips are handled by their own unselect methods.
     */
    fun unselectOthersExtraServicesList() {
        additionalServiceList.value?.filter {
            !additionalStaticExtraServiceIds.contains(it.id)
        }?.forEach {
            it.isSelected = false
        }
    }

    companion object {

        /**
         * Passed as the size limit to GetExtraServicesUseCase.
         */
        private const val EXTRA_SERVICE_LIMIT = 300

        const val FILTER_DELIVERY_SERVICE_ID = -1
        const val FILTER_UNLIMITED_KILOMETERS_ID = -2
        const val FILTER_INSTANT_CONFIRMATION_ID = -11
        const val FILTER_EXPRESS_DELIVERY_ID = -12
        const val FILTER_HANDOVER_ANOTHER_CITY_ID = -13
        const val FILTER_FULL_INSURANCE_ID = -14
        const val FILTER_AIRPORTS_ID = -15
        const val FILTER_PICKUP_FROM_BRANCH_ID = -16
        const val FILTER_OFFERS_AND_RENTAL_PACKAGES_ID = -17

        const val RESULT_START_ADDITIONAL_SERVICES_INDEX = 8

        /**
         * Items with these ids are excluded from CarFilter.extraServicesIds and from
         * unselectOthersExtraServicesList.
         */
        val additionalStaticExtraServiceIds: List<Int> =
            listOf(
                FILTER_DELIVERY_SERVICE_ID,
                FILTER_UNLIMITED_KILOMETERS_ID,
                FILTER_HANDOVER_ANOTHER_CITY_ID,
            )
    }
}
