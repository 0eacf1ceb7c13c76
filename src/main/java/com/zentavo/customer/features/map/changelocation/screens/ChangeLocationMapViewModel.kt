/*
 * Backs a map screen where the user picks a delivery location and the city it belongs to. start
 * stores the screen arguments, then one coroutine loads the home city and the device location and
 * picks the first selected location. Each later coordinate goes through updateSelectedLocation,
 * which reverse-geocodes it and, when a branch id is set, asks whether that branch delivers there.
 * isLocationValid and notifyConfirmButtonState derive from those results. The confirm and car-list
 * actions save pickupLocation before they fire navigation events.
 */
package com.zentavo.customer.features.map.changelocation.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.dependantLiveDataWithHandler
import com.calridex.base.utils.isNotNull
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.usecases.GetBranchDeliveryAvailabilityUseCase
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocation
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.Mapper.toNormalApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.module.usecases.GetAddressFromLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetHomeCurrentLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase
import com.zentavo.customer.features.home.module.usecases.UpdateCurrentLocationUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeLocationMapViewModel(
    private val getHomeCurrentLocationUseCase: GetHomeCurrentLocationUseCase,
    private val getUserCurrentLocationUseCase: GetUserCurrentLocationUseCase,
    private val getAddressFromLocationUseCase: GetAddressFromLocationUseCase,
    private val getBranchDeliveryAvailabilityUseCase: GetBranchDeliveryAvailabilityUseCase,
    private val updateCurrentLocationUseCase: UpdateCurrentLocationUseCase
) : AppBaseViewModel() {

    /**
     * City the selection is measured against: it is loaded at start and replaced whenever the user
     * picks another city, and its id decides validity when no branch is set.
     */
    private var homeLocation: ApplicationLocationView? = null
    /**
     * Holds the pending reverse-geocode so a newer coordinate can cancel an older lookup, so a
     * slow stale address cannot overwrite the latest one.
     */
    private var job: Job? = null
    /**
     * Coordinates the first selection must use; it comes from start and is cleared as soon as the
     * city changes.
     */
    private var locationToRestrict: ApplicationLocationView? = null

    /**
     * Switches validity mode: null means a home-city check, non-null means a branch delivery
     * check.
     */
    private var branchId: String? = null
    var rentType: String? = null
        private set

    val isChangeCityEnabled = MutableLiveData<Boolean>().apply { value = false }
    val pickupLocation = MutableLiveData<ApplicationLocationView?>()
    val cityPickupLocation = MutableLiveData<ApplicationLocationView?>().apply { value = null }
    /**
     * Written only by getBranchDeliveryAvailability and starts false, so with a branch set the
     * selection counts as invalid until a check succeeds.
     */
    private val isValidBranchDeliveryLocation = SingleLiveEvent<Boolean>().apply { value = false }
    var firstTimeLoadMap = true
    var firstTimeCameraMoveToLocation = true

    var airportItemView: AirportItemView? = null

    /**
     * Set to true on both success and failure of getUserCurrentLocation.
     */
    var isUserCurrentLocationFinished = true

    val selectedLocation = MutableLiveData<ApplicationLocationView?>()

    // Without a branch the selection must stay in the home city; with one, the branch must deliver there
    val isLocationValid: LiveData<Boolean?> = dependantLiveDataWithHandler(
        selectedLocation,
        isValidBranchDeliveryLocation
    ) {
        // Kotlin compares the two ids with ==, so two null ids (no home and no selection) also
        // count as equal.
        return@dependantLiveDataWithHandler if (branchId == null) {
            homeLocation?.id == selectedLocation.value?.id
        } else {
            isValidBranchDeliveryLocation.value
        }
    }

    // The confirm button is always enabled when a branch is set
    val notifyConfirmButtonState: LiveData<Boolean> = dependantLiveDataWithHandler(isLocationValid) {
        return@dependantLiveDataWithHandler if (branchId == null) {
            it as Boolean
        } else {
            return@dependantLiveDataWithHandler true
        }
    }

    val movingToUserCurrentLocation = SingleLiveEvent<ApplicationLocationView>()
    val showUserCurrentLocation = SingleLiveEvent<ApplicationLocationView>()

    val navigateToPreviousScreenEvent = SingleLiveEvent<Void>()
    val navigateToWarningScreenEvent = SingleLiveEvent<Void>()
    val navigateBackToDiscardDeliveryOption = SingleLiveEvent<Void>()
    val navigateToCarList = SingleLiveEvent<Void>()

    fun start(
        locationToRestrict: ApplicationLocationView?,
        branchId: String?,
        rentType: String?,
        isChangeCityEnabled: Boolean
    ) {
        this.rentType = rentType
        this.locationToRestrict = locationToRestrict
        this.branchId = branchId
        this.isChangeCityEnabled.value = isChangeCityEnabled

        // Must run after the fields above are set, because the selection logic reads branchId and
        // locationToRestrict.
        handleMovingCameraToSelectedLocation()
    }

    private fun handleMovingCameraToSelectedLocation() {
        wrapBlockingOperation {
            // Home is loaded before the user location inside the same coroutine, so both are known
            // when updateSelectedDeliveryLocation compares their ids.
            val homeLocationResult = getHomeCurrentLocationUseCase()
            handleResult(
                homeLocationResult,
                onSuccess = {
                    homeLocation = it.data.toApplicationLocationView()
                    pickupLocation.value = homeLocation
                }
            )

            val userLocationResult = getUserCurrentLocationUseCase()
            handleResult(
                userLocationResult,
                onSuccess = {
                    showUserCurrentLocation.value = it.data.toApplicationLocationView()
                }
            )

            // Runs even when either lookup failed; the missing value then only steers which branch
            // below matches.
            updateSelectedDeliveryLocation()
        }
    }

    private fun updateSelectedDeliveryLocation() {
        // The first matching branch wins. Example: the device is in the home city and nothing is
        // restricted, so the device location is used as is, with no geocoding, and only the branch
        // check runs. Otherwise restricted coordinates come next, then an airport, then the home
        // city's own coordinates.
        when {
            showUserCurrentLocation.value?.id == homeLocation?.id &&
                    locationToRestrict == null -> {
                selectedLocation.value = showUserCurrentLocation.value
                if (selectedLocation.value != null &&
                    selectedLocation.value != null
                ) {
                    getBranchDeliveryAvailability(
                        selectedLocation.value!!.lat,
                        selectedLocation.value!!.lng
                    )
                }
            }
            locationToRestrict != null -> {
                updateSelectedLocation(
                    locationToRestrict!!.lat,
                    locationToRestrict!!.lng
                )
            }
            airportItemView.isNotNull() -> {
                // An airport is taken directly without geocoding or a branch delivery check.
                selectedLocation.value = airportItemView?.toNormalApplicationLocationView()
            }
            else -> {
                homeLocation?.let {
                    updateSelectedLocation(
                        it.lat,
                        it.lng
                    )
                }
            }
        }
    }

    fun updateSelectedLocation(lat: Double, lng: Double) {
        // Returns early when the camera settles on the same point and its address is already
        // resolved, so the geocode is not repeated.
        if (selectedLocation.value?.lat == lat && selectedLocation.value?.lng == lng &&
            selectedLocation.value?.address != null
        ) {
            return
        }
        job?.cancel()
        job = wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
            val result = getAddressFromLocationUseCase(lat, lng)
            handleResult(
                result,
                onSuccess = {
                    selectedLocation.value = it.data.toApplicationLocationView()
                }
            )
        }
        // Starts at the same time as the geocode, not after it, and checks the raw coordinates
        // passed in.
        getBranchDeliveryAvailability(lat, lng)
    }

    private fun getBranchDeliveryAvailability(lat: Double, lng: Double) {
        // With no branch no request is sent, and isLocationValid relies on the home-city
        // comparison.
        if (branchId != null) {
            wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
                val result =
                    getBranchDeliveryAvailabilityUseCase(lat, lng, branchId!!)
                handleResult(result,
                    onSuccess = {
                        isValidBranchDeliveryLocation.value = it.data
                    },
                    onError = {
                        isValidBranchDeliveryLocation.value = false
                    })
            }
        }
    }

    fun getUserCurrentLocation() {
        wrapBlockingOperation {
            val result = getUserCurrentLocationUseCase()
            // One result both moves the user marker and emits a camera move event.
            handleResult(result,
                onSuccess = {
                    isUserCurrentLocationFinished = true
                    showUserCurrentLocation.value = it.data.toApplicationLocationView()
                    movingToUserCurrentLocation.value = it.data.toApplicationLocationView()
                },
                onError = {
                    isUserCurrentLocationFinished = true
                }
            )
        }
    }

    fun onConfirmButtonClicked() {
        // With a branch set the button is always enabled, so an invalid selection reaches the
        // warning branch here.
        if (isLocationValid.value == true) {
            // The saved value is the pickup city, not the selected map point.
            val previous = pickupLocation.value
            // With no pickup city nothing is saved and no event fires.
            previous?.let {
                wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
                    val result =
                        updateCurrentLocationUseCase(
                            previous.toApplicationLocation()
                        )
                    handleResult(
                        result,
                        onSuccess = {
                            cityPickupLocation.value = it.data?.toApplicationLocationView()
                            navigateToPreviousScreenEvent.call()
                        }
                    )
                }
            }
        } else {
            navigateToWarningScreenEvent.call()
        }
    }

    fun onPickCarFromBranchClicked() {
        viewModelScope.launch {
            // Waits 200 ms before emitting the event.
            delay(200)
            navigateBackToDiscardDeliveryOption.call()
        }
    }

    fun onOpenCarListClicked() {
        viewModelScope.launch {
            delay(200)
            // Reads the pickup city after the delay, so a change made during those 200 ms is the
            // one that is saved.
            pickupLocation.value?.let { selectedPickupLocation ->
                wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
                    val result =
                        updateCurrentLocationUseCase(
                            selectedPickupLocation.toApplicationLocation()
                        )
                    handleResult(
                        result,
                        onSuccess = { response ->
                            cityPickupLocation.value =
                                response.data?.toApplicationLocationView()
                            CarFilter.airportItemView = airportItemView
                            navigateToCarList.call()
                        }
                    )
                }
            }
        }
    }

    fun onCityLocationChanged(locationView: BaseLocationView) {
        // An airport keeps its own item and uses its city for the location. A plain city clears
        // any airport picked earlier, so updateSelectedDeliveryLocation does not take the airport
        // branch.
        when (locationView) {
            is ApplicationLocationView -> {
                airportItemView = null
                updateCityAndDeliveryLocation(locationView)
            }
            is AirportItemView -> {
                airportItemView = locationView
                updateCityAndDeliveryLocation(locationView.cityItemView.toApplicationLocationView())
            }
        }
    }

    private fun updateCityAndDeliveryLocation(
        locationView: ApplicationLocationView
    ) {
        homeLocation = locationView
        pickupLocation.value = locationView
        // Reset so the map moves the camera to the new city again.
        firstTimeCameraMoveToLocation = true
        // Cleared so the restriction from start no longer wins, and the selection moves to the new
        // city.
        locationToRestrict = null
        updateSelectedDeliveryLocation()
    }
}
