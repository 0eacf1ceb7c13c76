/*
 * Holds the state behind the search map screen: rental dates, pickup, delivery and return
 * locations, the car filter lists, the branches shown on the map and a paged list of cars for the
 * tapped branch. Filter criteria come from the shared CarFilter object, and dates come from
 * DateTimeFilter, so changes made through other screens reach the requests sent here.
 * pickupLocation and deliveryLocation feed derived LiveData, and a change to either one reloads
 * the branches for the map. Tapping a branch marker resets paging, and each later
 * onRecyclerViewReachedEnd asks for the next page until the server sends a short one.
 */
package com.zentavo.customer.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.dependantLiveDataWithHandler
import com.calridex.base.utils.isNotNull
import com.calridex.uikit.view.ErrorSnackBarView
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.domain.BranchMap
import com.zentavo.customer.features.car.module.usecases.GetBranchesAvailableForMapUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarCurrentRentalsCountUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarInsuranceTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarMakeTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarModelTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtraServicesUseCase
import com.zentavo.customer.features.car.module.usecases.GetVehicleTypesUseCase
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.list.CarMakeViewModel
import com.zentavo.customer.features.car.screens.list.CarModelViewModel
import com.zentavo.customer.features.car.screens.list.CarPriceViewModel
import com.zentavo.customer.features.car.screens.list.CarTransmissionViewModel
import com.zentavo.customer.features.car.screens.list.ExtraServicesViewModel
import com.zentavo.customer.features.car.screens.list.FilterYearsViewModel
import com.zentavo.customer.features.car.screens.list.InsuranceTypesViewModel
import com.zentavo.customer.features.car.screens.list.VehicleTypesViewModel
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocation
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.module.usecases.GetHomeCurrentLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase
import com.zentavo.customer.features.home.module.usecases.UpdateCurrentLocationUseCase
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.home.screens.GetCustomerCurrentRentalCountViewModel
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.features.search.module.usecases.GetCarsOnMapUseCase
import com.zentavo.customer.features.search.module.view.CarMapView
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.SnackBarViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import timber.log.Timber
import java.time.LocalDateTime

/**
 * The overridden use cases and LiveData fields satisfy the filter interfaces listed here. Those
 * interfaces supply the helpers this class calls but does not define, such as the reset and select
 * functions and the send requests.
 */
class SearchViewModel(
        private val getHomeCurrentLocationUseCase: GetHomeCurrentLocationUseCase,
        private val getUserCurrentLocationUseCase: GetUserCurrentLocationUseCase,
        private val updateCurrentLocationUseCase: UpdateCurrentLocationUseCase,
        private val getCarsOnMapUseCase: GetCarsOnMapUseCase,
        internal val getBranchesAvailableForMapUseCase: GetBranchesAvailableForMapUseCase,
        override val saveDeliveryLocationUseCase: SaveDeliveryLocationUseCase,
        override val getCarMakeTypesCase: GetCarMakeTypesUseCase,
        override val getCarModelTypesCase: GetCarModelTypesUseCase,
        override val getCarInsuranceTypesCase: GetCarInsuranceTypesUseCase,
        override val getVehicleTypesCase: GetVehicleTypesUseCase,
        override val getExtraServicesUseCase: GetExtraServicesUseCase,
        override val getDeliveryLocationUseCase: GetDeliveryLocationUseCase,
        override val getCarCurrentRentalsCountUseCase: GetCarCurrentRentalsCountUseCase,
        override val isLoggedInUserUseCase: IsLoggedInUserUseCase
) : AppBaseViewModel(),
        CarMakeViewModel,
        CarModelViewModel,
        VehicleTypesViewModel,
        ExtraServicesViewModel,
        InsuranceTypesViewModel,
        CarTransmissionViewModel,
        FilterYearsViewModel,
        CarPriceViewModel,
        GetCustomerCurrentRentalCountViewModel,
        SnackBarViewModel {

    /**
     * 0 is the daily tab, 1 is the monthly tab and any other value counts as delivery, as
     * getRentType and isMonthlyTab show. It sets the price sort key and which tab dates are read
     * from DateTimeFilter.
     */
    var currentTabPosition: Int = 0
    /**
     * Starts as true, and discardUpdatingAirportItem is the only place in this class that clears
     * it.
     */
    var isAirportItemChanged = true

    companion object {
        /**
         * Public and not read anywhere in this class.
         */
        const val NUMBER_OF_DAYS_PER_MONTH = 30
        /**
         * Page size for the cars-on-map request.
         */
        private const val CAR_ON_MAP_LIMIT = 10
        /**
         * This sort key and MONTHLY_PRICE are chosen by getSortByValue according to the current
         * tab.
         */
        private const val DAILY_PRICE = "daily_price"
        private const val MONTHLY_PRICE = "monthly_price"
        /**
         * Default value of months, which updateDates reads with a non-null assertion.
         */
        private const val ONE_MONTH = 1
    }

    override val showErrorDateTimeView: SingleLiveEvent<ErrorSnackBarView> = SingleLiveEvent()
    /**
     * Exposes this instance to the implemented interfaces through their viewModel member.
     */
    override val viewModel: SearchViewModel = this
    override val notifyRentalBadgeVisibility: SingleLiveEvent<Int> = SingleLiveEvent()
    override val makeTypeList: SingleLiveEvent<List<CarFilterItemView>> = SingleLiveEvent()
    override val modelTypeList: SingleLiveEvent<List<CarFilterModelItemView>> = SingleLiveEvent()
    override val vehicleTypeList: SingleLiveEvent<List<CarFilterItemView>> = SingleLiveEvent()
    /**
     * Seeded during construction with a default "All" item marked as selected.
     * getDefaultCarFilterItem reads applicationResource from the base class, so that resource has
     * to exist before these initializers run.
     */
    override val transmissionTypeList: SingleLiveEvent<List<CarFilterItemView>> = SingleLiveEvent<List<CarFilterItemView>>().apply {
        value = getTransmissionTypeList(getDefaultCarFilterItem())
    }
    override val insuranceTypeList: SingleLiveEvent<List<CarFilterItemView>> = SingleLiveEvent()
    /**
     * Seeded with three static entries. While the list is still the same size as
     * additionalStaticExtraServiceIds, onFilterIconClicked and updateAdditionalServicesItem treat
     * the remote extra services as not yet loaded and request them.
     */
    override val additionalServiceList: SingleLiveEvent<MutableList<ExtraServiceItemView>> = SingleLiveEvent<MutableList<ExtraServiceItemView>>().apply {
        value = ArrayList<ExtraServiceItemView>().apply {
            add(deliveryServiceFilterItem)
            add(unlimitedKilometersFilterItem)
            add(carHandoverAnotherCityFilterItem)
        }
    }
    override val yearsList: SingleLiveEvent<List<CarFilterItemView>> = SingleLiveEvent<List<CarFilterItemView>>().apply {
        value = getYearsList(getDefaultCarFilterItem())
    }
    override val deliveryLocation: MutableLiveData<ApplicationLocationView?> = MutableLiveData()
    val navigateToChangeLocationMap: SingleLiveEvent<ApplicationLocationView?> = SingleLiveEvent()
    val navigateToCarFiltersScreen = SingleLiveEvent<Void>()
    /**
     * Holds the cars collected for the selected branch. onUserClickOnBranchMarker resets it to an
     * empty list.
     */
    var carOnMapList: MutableLiveData<MutableList<CarMapView>> = MutableLiveData()

    /**
     * True when no cars-on-map request is in flight. handleSendingCarOnMapRequest sets it to false
     * before sending, so repeated end-of-list events cannot start duplicate requests.
     */
    internal var isCarOnMapFinished = true
    /**
     * Page to request next, starting at 1. A marker tap resets it to 1.
     */
    internal var carOnMapPageNumber: Int = 1
    private var carOnMapJob: Job? = null
    private var currentLocationJob: Job? = null
    /**
     * Internal, like the other paging fields, so code outside this class can read and set it;
     * nothing in this class assigns it.
     */
    internal var branchAvailabilityJob: Job? = null
    /**
     * Once true, no more pages are requested until another marker tap resets it.
     */
    internal var isAllCarOnMapDisplayed = false

    var isUserCurrentLocationFinished = true
    var isHomeCurrentLocationFinished = true

    /**
     * currentTabPosition is declared above, so it is already 0 here and both dates start from tab
     * 0 of DateTimeFilter.
     */
    val startDate: MutableLiveData<LocalDateTime?> = MutableLiveData<LocalDateTime?>().apply {
        value = DateTimeFilter.getTabStartDate(currentTabPosition)
    }
    val endDate: MutableLiveData<LocalDateTime?> = MutableLiveData<LocalDateTime?>().apply {
        value = DateTimeFilter.getTabEndDate(currentTabPosition)
    }
    /**
     * Recomputes the pair whenever either date changes. For example, setting startDate alone
     * yields (new start, old end).
     */
    val dates: LiveData<Pair<LocalDateTime?, LocalDateTime?>> =
            dependantLiveDataWithHandler(startDate, endDate) {
                Pair(startDate.value, endDate.value)
            }

    /**
     * Defaults to true, so returnLocation follows pickupLocation until this is set to false.
     */
    val isSameCity: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Navigations
     */
    val navigationToCarDetailsScreen = SingleLiveEvent<CarMapView>()
    val navigateToDeliveryTab = SingleLiveEvent<Void>()

    /**
     * Filters
     */
    val months: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = ONE_MONTH }
    val pickupLocation: MutableLiveData<ApplicationLocationView?> = MutableLiveData()
    private var selectedBranchLocation: BranchMap? = null
    var isTabDeliverySelected = false
    val userCurrentLocation: SingleLiveEvent<ApplicationLocationView?> = SingleLiveEvent()
    val notifyFilterIcon: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var moveToUserCurrentLocation = false
    var navigationToPickupScreen = false

    /**
     * Only isSameCity and pickupLocation are sources. When isSameCity is false, the delivery
     * location is read at the moment of recomputation, so a later change to deliveryLocation alone
     * does not update the return location.
     */
    val returnLocation: MutableLiveData<ApplicationLocationView?> = dependantLiveDataWithHandler(
            isSameCity,
            pickupLocation) {
        if (isSameCity.value == true) pickupLocation.value else deliveryLocation.value
    }
    /**
     * True only when all four values are non-null. For example, a delivery location left at null
     * makes it false even with both dates and a pickup set.
     */
    val isDeliveryDataValid: LiveData<Boolean> = dependantLiveDataWithHandler(
            pickupLocation,
            startDate,
            endDate,
            deliveryLocation) {
        pickupLocation.value != null && startDate.value != null && endDate.value != null && deliveryLocation.value != null
    }
    /**
     * Any change to pickupLocation or deliveryLocation, including re-setting the same value
     * through notifyBranchesMarkers, reruns refreshBranchesOnMap.
     */
    val branches: MutableLiveData<List<BranchMap>> = dependantLiveDataWithHandler(
            pickupLocation,
            deliveryLocation) {
        // Branches are loaded asynchronously and posted by the request's success handler
        refreshBranchesOnMap()
        null
    }

    /**
     * Starts three steps in order: the home location lookup, the user location lookup and a reset
     * of all filter lists. wrapBlockingOperation returns a Job, and start does not wait on it
     * before going on to the next steps.
     */
    fun start() {
        // Marks the home location lookup as pending before it is launched. The result handlers
        // receive this view model and can read or change the flag.
        isHomeCurrentLocationFinished = false
        wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
            val result = getHomeCurrentLocationUseCase()
            // The skip predicate returns true for every result, so failures go to the passed
            // onError handler rather than to the default handling.
            handleResult(result, skipAutoErrorHandlingIf = { true },
                onError = SearchViewModelStartErrorLambda(this@SearchViewModel),
                onSuccess = SearchViewModelStartSuccessLambda(this@SearchViewModel))
        }
        getUserCurrentLocation()
        clearAndSetAllSelectedCarFilterList()
    }

    fun getUserCurrentLocation() {
        // Cancels any earlier location lookup so that only one runs at a time. The new Job is kept
        // so the next call can cancel it.
        currentLocationJob?.cancel()
        currentLocationJob = wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
            val result = getUserCurrentLocationUseCase()
            handleResult(result, skipAutoErrorHandlingIf = { true },
                onError = UserLocationErrorHandler(this@SearchViewModel),
                onSuccess = UserLocationSuccessHandler(this@SearchViewModel))
        }
    }

    /**
     * Builds a new selected "All" item on each call, so every list gets its own instance.
     */
    private fun getDefaultCarFilterItem(): CarFilterItemView {
        return CarFilterItemView(
                title = applicationResource.getString(R.string.all),
                isSelected = true
        )
    }

    /**
     * Writes the chosen range into DateTimeFilter for the given tab, using the current month
     * count, then copies it back into startDate and endDate. this.startDate is needed because the
     * parameters hide the properties.
     */
    fun updateDates(startDate: LocalDateTime, endDate: LocalDateTime, tabPosition: Int) {
        val month = months.value!!
        DateTimeFilter.setTabStartEndDates(startDate, endDate, tabPosition, month)
        notifyStartEndDates()
        // Branches are reloaded only for tabs 0 to 2. Any other position updates the dates without
        // a map refresh.
        if (tabPosition in listOf(0, 1, 2))
            refreshBranchesOnMap()
        Timber.d("startDate: ${this.startDate.value}\nendDate: ${this.endDate.value}")
    }

    /**
     * Collects every current criterion from CarFilter for the branch query. Delivery coordinates
     * are sent only when the delivery tab is selected and CarFilter.canDelivery is exactly true.
     * For example, on the delivery tab with canDelivery null, the lat and lng are both sent as
     * null.
     */
    private fun refreshBranchesOnMap() {
        wrapBlockingOperation {
            val result = getBranchesAvailableForMapUseCase.invoke(
                    pickUpDeliverLat = if(isTabDeliverySelected && CarFilter.canDelivery == true) deliveryLocation.value?.lat else null,
                    pickUpDeliverLng = if(isTabDeliverySelected && CarFilter.canDelivery == true) deliveryLocation.value?.lng else null,
                    canDelivery = CarFilter.canDelivery,
                    yearFrom = CarFilter.carYearFrom,
                    yearTo = CarFilter.carYearTo,
                    vehicleType = CarFilter.carVehicleItem?.id?.toString(),
                    makeTypeId = CarFilter.carMakeItem?.id?.toString(),
                    transmissionType = CarFilter.carTransmissionRawValue,
                    modelId = CarFilter.carModelItem?.id?.toString(),
                    insuranceId = CarFilter.carInsuranceItem?.id,
                    dailyPriceFrom = CarFilter.carMinDailyPrice,
                    dailyPriceTo = CarFilter.carMaxDailyPrice,
                    isUnlimited = CarFilter.isUnlimited,
                    extraServiceIds = CarFilter.getExtraServiceIdsSelected(),
                    airportId = CarFilter.airportItemView?.id
            )
            handleResult(result, skipAutoErrorHandlingIf = { true },
                onError = RefreshBranchesOnMapErrorHandler,
                onSuccess = RefreshBranchesOnMapSuccessHandler(this@SearchViewModel))
        }
    }

    /**
     * Stores the month count and lets DateTimeFilter derive the monthly range from it. Unlike
     * updateDates, it does not reload branches.
     */
    fun updateMonths(months: Int) {
        this.months.value = months
        DateTimeFilter.setMonthlyStartEndDate(months)
        notifyStartEndDates()
        Timber.d("startDate: ${startDate.value}\nendDate: ${endDate.value}")
    }

    /**
     * Copies the range held in DateTimeFilter into the LiveData. Each assignment recomputes dates
     * and isDeliveryDataValid.
     */
    private fun notifyStartEndDates() {
        startDate.value = DateTimeFilter.startDate
        endDate.value = DateTimeFilter.endDate
    }

    /**
     * Ignores null locations and locations without an address. saveDeliveryLocation may still
     * return without saving, but the filter icon is recomputed in either case.
     */
    fun onDeliveryLocationChanged(applicationLocationView: ApplicationLocationView?) {
        if (applicationLocationView.isNotNull() && applicationLocationView?.address != null) {
            saveDeliveryLocation(applicationLocationView)
            notifyFilterIcon.value = CarFilter.isOneFilterSelected(isAllYearRangeSelected())
        }
    }

    /**
     * A plain location clears any airport held in CarFilter. An airport is kept in CarFilter and
     * its city is used as the pickup location. Null and other BaseLocationView types are ignored.
     */
    fun updateCurrentLocation(applicationLocationView: BaseLocationView?) {
        if (applicationLocationView != null) {
            if (applicationLocationView is ApplicationLocationView) {
                CarFilter.airportItemView = null
                updateCurrentLocationView(applicationLocationView)
            } else if (applicationLocationView is AirportItemView) {
                CarFilter.airportItemView = applicationLocationView
                updateCurrentLocationView(applicationLocationView.cityItemView.toApplicationLocationView())
            }
        }
    }

    /**
     * pickupLocation is set only after the use case succeeds. That assignment then reloads the
     * branches through the branches LiveData.
     */
    private fun updateCurrentLocationView(applicationLocationView: ApplicationLocationView) {
        wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
            handleResult(updateCurrentLocationUseCase.invoke(location = applicationLocationView.toApplicationLocation())) {
                pickupLocation.value = applicationLocationView
            }
        }
    }

    /**
     * Resets paging and clears the list before the new branch is looked up. isCarOnMapFinished is
     * set back to true because the cancelled job may have been mid-request.
     */
    fun onUserClickOnBranchMarker(branchLocationLatLng: LatLng) {
        this.carOnMapPageNumber = 1
        isAllCarOnMapDisplayed = false
        isCarOnMapFinished = true
        carOnMapList.value = arrayListOf()
        carOnMapJob?.cancel()
        // Matches on exact equality of both coordinates. If no branch matches,
        // selectedBranchLocation becomes null and no request is sent.
        selectedBranchLocation = branches.value?.firstOrNull { branchMap ->
            branchMap.lat == branchLocationLatLng.latitude && branchMap.lng == branchLocationLatLng.longitude
        }
        handleSendingCarOnMapRequest()
    }

    /**
     * Sends only when a branch is selected, no request is in flight and more pages may remain. The
     * in-flight flag is cleared by the result handlers.
     */
    private fun handleSendingCarOnMapRequest() {
        if (selectedBranchLocation == null)
            return
        if (isCarOnMapFinished && !isAllCarOnMapDisplayed) {
            isCarOnMapFinished = false
            sendCarOnMapRequest()
        }
    }

    /**
     * selectedBranchLocation is non-null here because handleSendingCarOnMapRequest, the only
     * caller, returns early when it is null. Unlike refreshBranchesOnMap, delivery coordinates
     * here depend only on isTabDeliverySelected, not on canDelivery.
     */
    private fun sendCarOnMapRequest() {
        carOnMapJob = wrapBlockingOperation {
            val result = getCarsOnMapUseCase.invoke(
                    branchId = selectedBranchLocation!!.id,
                    pageNumber = carOnMapPageNumber,
                    limit = CAR_ON_MAP_LIMIT,
                    sortBy = getSortByValue(),
                    canDelivery = CarFilter.canDelivery,
                    pickUpDeliverLat = if(isTabDeliverySelected) deliveryLocation.value?.lat else null,
                    pickUpDeliverLng = if(isTabDeliverySelected) deliveryLocation.value?.lng else null,
                    make = CarFilter.carMakeItem?.id?.toString(),
                    modelId = CarFilter.carModelItem?.id?.toString(),
                    yearTo = CarFilter.carYearTo,
                    yearFrom = CarFilter.carYearFrom,
                    vehicleType = CarFilter.carVehicleItem?.id?.toString(),
                    transmissionType = CarFilter.carTransmissionRawValue,
                    insuranceId = CarFilter.carInsuranceItem?.id,
                    dailyPriceFrom = CarFilter.carMinDailyPrice,
                    dailyPriceTo = CarFilter.carMaxDailyPrice,
                    isUnlimited = CarFilter.isUnlimited,
                    extraServiceIdList = CarFilter.getExtraServiceIdsSelected(),
                    airportId = CarFilter.airportItemView?.id
            )
            // On error only the in-flight flag is released and the page number is kept, so the
            // next scroll to the end asks for the same page again.
            // A page shorter than CAR_ON_MAP_LIMIT (10) is taken as the last one.
            handleResult(result, skipAutoErrorHandlingIf = { true },
                onError = SendCarOnMapRequestErrorHandler(this@SearchViewModel),
                onSuccess = SendCarOnMapRequestSuccessHandler(this@SearchViewModel))
        }
    }

    /**
     * Only tab 1 sorts by monthly price. The daily and delivery tabs both sort by daily price.
     */
    private fun getSortByValue(): String {
        return if (isMonthlyTab()) MONTHLY_PRICE else DAILY_PRICE
    }

    fun isMonthlyTab() = currentTabPosition == 1

    /**
     * The same guard applies as for a marker tap, so scrolling does nothing while a page is
     * loading or after the last page.
     */
    fun onRecyclerViewReachedEnd() {
        handleSendingCarOnMapRequest()
    }

    /**
     * Only the delivery tab can be invalid, and only when it has no delivery location.
     */
    fun isInvalidUserInput(): Boolean {
        return (isTabDeliverySelected && deliveryLocation.value == null)
    }

    /**
     * Positions 0 and 1 map to "daily" and "monthly". Any other value, such as 2 or -1, maps to
     * "delivery".
     */
    fun getRentType(): String {
        return when (currentTabPosition) {
            0 -> "daily"
            1 -> "monthly"
            else -> "delivery"
        }
    }

    fun onCardCarClicked(carMapView: CarMapView) {
        navigationToCarDetailsScreen.value = carMapView
    }

    /**
     * MutableLiveData notifies observers even when the new value equals the old one. Re-setting
     * pickupLocation therefore gives its dependants, such as branches, a fresh change.
     */
    fun notifyBranchesMarkers() {
        pickupLocation.value = pickupLocation.value
    }

    /**
     * Skipped when delivery is enabled in CarFilter but the delivery tab is not selected. With the
     * default null argument, null is passed to the use case, and deliveryLocation is updated only
     * after that call succeeds.
     */
    fun saveDeliveryLocation(applicationLocationView: ApplicationLocationView? = null) {
        if (CarFilter.canDelivery == true && !isTabDeliverySelected)
            return
        wrapBlockingOperation {
            handleResult(saveDeliveryLocationUseCase.invoke(locationView = applicationLocationView)) {
                deliveryLocation.value = applicationLocationView
            }
        }
    }

    /**
     * Reads the stored range for the current tab, so it belongs after currentTabPosition changes.
     */
    fun setStartEndDatesTime() {
        startDate.value = DateTimeFilter.getTabStartDate(currentTabPosition)
        endDate.value = DateTimeFilter.getTabEndDate(currentTabPosition)
    }


    /**
     * Each filter list is requested only if it has no value yet, and the navigation event fires
     * after those calls inside the same operation. The model request is given the make list as it
     * stands at that point.
     */
    fun onFilterIconClicked() {
        wrapBlockingOperation {
            // Load every filter list that has not been fetched yet before opening the filters screen
            if (vehicleTypeList.value == null)
                sendVehicleTypesRequest(getDefaultCarFilterItem())
            if (makeTypeList.value == null)
                sendMakeTypesRequest()
            if (modelTypeList.value == null)
                sendModelTypesRequest(makeTypeList.value)
            if (insuranceTypeList.value == null)
                sendInsuranceTypesRequest(getDefaultCarFilterItem())
            if (additionalServiceList.value != null && additionalServiceList.value?.size == ExtraServicesViewModel.Companion.additionalStaticExtraServiceIds.size)
                sendExtraServicesRequest()
            navigateToCarFiltersScreen.call()
        }
    }

    /**
     * Resets every filter list to its default selection, then applies the ids from CarFilter with
     * the year list refreshed as a whole.
     */
    private fun clearAndSetAllSelectedCarFilterList() {
        // vehicle type
        resetVehicleListToDefaultSelection()

        // car make
        resetMakeListToDefaultSelection()

        // transmission type
        resetTransmissionListToDefaultSelection()

        // car model
        resetModelListToDefaultSelection()

        // year
        resetYearListToDefaultSelection()

        // insurance
        resetInsuranceListToDefaultSelection()

        // unlimited km
        resetUnlimitedKilometersListDefaultSelection()

        // handover in another city
        resetCarHandoverAnotherCityListDefaultSelection()

        // Delivery
        resetDeliveryListDefaultSelection()

        setCarFiltersData(CarFilter.getCurrentFiltersIds(isAllYearRangeSelected()), true)
    }

    /**
     * The ids are positional, with the layout described at setCarFiltersData.
     */
    fun onCarFiltersChanged(carFiltersIds: List<Int?>) {
       setCarFiltersData(carFiltersIds)
    }

    /**
     * carFiltersIds is read by position: 0 vehicle type, 1 make, 2 transmission, 3 model, 4 year,
     * 5 insurance, 6 and 7 minimum and maximum daily price. A list shorter than eight entries
     * throws. The call ends by notifying the branch markers so the map reloads under the new
     * filters.
     */
    private fun setCarFiltersData(carFiltersIds: List<Int?>, isRefreshYearSelection : Boolean = false) {
        updateSelectingVehicleType(carFiltersIds[0])
        updateSelectingMakeType(carFiltersIds[1])
        updateSelectingTransmissionType(carFiltersIds[2])
        updateSelectingModelType(carFiltersIds[3])
        // During a reset the year list is refreshed as a whole instead of selecting the single id
        // at index 4.
        if(isRefreshYearSelection)
            updateItemSelectingYearList()
        else
            updateSelectingYear(carFiltersIds[4])
        updateSelectingInsurance(carFiltersIds[5])
        updateSelectingDailyPrice(carFiltersIds[6], carFiltersIds[7])
        // CarFilter derives the selected services from the whole id list, and null entries are
        // dropped.
        updateAdditionalServicesItem(CarFilter.getAdditionalServicesList(carFiltersIds).filterNotNull())
        handleSelectingDeliveryLocation(currentDeliveryLocation)
        notifyFilterIcon.value = CarFilter.isOneFilterSelected(isAllYearRangeSelected())
        notifyBranchesMarkers()
    }

    /**
     * A stored location selects the delivery service and switches to the delivery tab. No location
     * clears deliveryLocation.
     */
    private fun handleSelectingDeliveryLocation(applicationLocation: ApplicationLocation?) {
        if (applicationLocation != null) {
            selectDeliveryService(applicationLocation.toApplicationLocationView())
            navigateToDeliveryTab.call()
        } else deliveryLocation.value = null
    }

    /**
     * Clears all service selections first, so ids missing from serviceIds end up unselected.
     */
    private fun updateAdditionalServicesItem(serviceIds: List<Int>) {
        unselectAllAdditionalExtraServices()
        if (additionalServiceList.value != null && additionalServiceList.value?.size == ExtraServicesViewModel.Companion.additionalStaticExtraServiceIds.size) {
            // Only the static services are known, so the extra services are requested before applying the selection
            wrapBlockingOperation {
                sendExtraServicesRequest()
                selectExtraServicesList(serviceIds)
            }
        } else
            selectExtraServicesList(serviceIds)

    }

    /**
     * The stored delivery location is reused only when its id equals the pickup location's id. For
     * example, pickup id 5 with stored id 5 applies the stored location, while stored id 7 or no
     * stored location opens the location map instead.
     */
    fun checkDeliveryLocationAvailability() {
        if (CarFilter.deliveryLocation != null && CarFilter.deliveryLocation?.id == pickupLocation.value?.id)
            onDeliveryLocationChanged(CarFilter.deliveryLocation)
        else {
            navigateToChangeLocationMap.value = deliveryLocationSelected
        }
    }

    /**
     * Requires startDate to be set, because the assertion throws on null. An invalid date shows a
     * warning snackbar with a restart action, and the validity result is returned either way.
     */
    fun isStartDateValid(): Boolean {
        val isValidStartDate = DateTimeUtils.isStartDateValid(startDate.value!!)
        if (!isValidStartDate)
            setSnackBarView(
                    R.drawable.ic_warning,
                    applicationResource.getString(R.string.start_date_invalid_error_message),
                    R.string.restart
            )
        return isValidStartDate
    }

    /**
     * Only clears the flag. Nothing in this class sets it back to true.
     */
    fun discardUpdatingAirportItem() {
        isAirportItemChanged = false
    }
}
