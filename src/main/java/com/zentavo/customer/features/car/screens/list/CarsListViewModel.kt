/*
 * Backs a paged car list screen and keeps a row of filter chips in step with the filter state held
 * in CarFilter. start records the rent type and locations, builds the chips from CarFilter, loads
 * any missing filter lists, then reapplies the current filter ids. Each selection change removes
 * the old chip, which also resets that selection, applies the new id, and adds a chip back only if
 * something is still selected. addingFilterChips is edited in place, so observers only hear of a
 * change when its value is reassigned. The cars paging flow is built lazily and cached in
 * viewModelScope.
 */
package com.zentavo.customer.features.car.screens.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.isNotNull
import com.calridex.uikit.view.ErrorSnackBarView
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.features.car.module.usecases.GetCarInsuranceTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarMakeTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarModelTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtraServicesUseCase
import com.zentavo.customer.features.car.module.usecases.GetSimpleCarsUseCase
import com.zentavo.customer.features.car.module.usecases.GetVehicleTypesUseCase
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.FilterChip
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocation
import com.zentavo.customer.features.car.module.Mapper.toCatItemView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.module.usecases.GetHomeCurrentLocationUseCase
import com.zentavo.customer.features.home.module.usecases.UpdateCurrentLocationUseCase
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.LocalizationUtils
import com.zentavo.customer.utils.SnackBarViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Overrides the lists and use cases that the filter view model interfaces declare, and adds the
 * chip, date and location state for this screen.
 */
class CarsListViewModel(
    internal val getSimpleCarsUseCase: GetSimpleCarsUseCase,
    private val getHomeCurrentLocationUseCase: GetHomeCurrentLocationUseCase,
    override val getCarMakeTypesCase: GetCarMakeTypesUseCase,
    override val getCarModelTypesCase: GetCarModelTypesUseCase,
    override val getCarInsuranceTypesCase: GetCarInsuranceTypesUseCase,
    override val getVehicleTypesCase: GetVehicleTypesUseCase,
    override val getDeliveryLocationUseCase: GetDeliveryLocationUseCase,
    override val getExtraServicesUseCase: GetExtraServicesUseCase,
    override val saveDeliveryLocationUseCase: SaveDeliveryLocationUseCase,
    private val updateCurrentLocationUseCase: UpdateCurrentLocationUseCase
) :
    AppBaseViewModel(),
    CarMakeViewModel,
    CarModelViewModel,
    VehicleTypesViewModel,
    ExtraServicesViewModel,
    InsuranceTypesViewModel,
    CarTransmissionViewModel,
    FilterYearsViewModel,
    CarPriceViewModel,
    SnackBarViewModel {
    override val showErrorDateTimeView = SingleLiveEvent<ErrorSnackBarView>()
    override val makeTypeList = SingleLiveEvent<List<CarFilterItemView>>()
    override val modelTypeList = SingleLiveEvent<List<CarFilterModelItemView>>()
    override val vehicleTypeList = SingleLiveEvent<List<CarFilterItemView>>()
    /**
     * Seeded at construction from the default "All" item, so the transmission list needs no
     * request.
     */
    override val transmissionTypeList = SingleLiveEvent<List<CarFilterItemView>>().apply {
        value = getTransmissionTypeList(getDefaultCarFilterItem())
    }
    override val insuranceTypeList = SingleLiveEvent<List<CarFilterItemView>>()
    /**
     * Starts with three static service items. sendFilterListRequest reads that size to tell
     * whether the extra services still need to be fetched.
     */
    override val additionalServiceList = SingleLiveEvent<MutableList<ExtraServiceItemView>>().also { additionalServiceList ->
        additionalServiceList.value = arrayListOf()
        additionalServiceList.value?.add(deliveryServiceFilterItem)
        additionalServiceList.value?.add(unlimitedKilometersFilterItem)
        additionalServiceList.value?.add(carHandoverAnotherCityFilterItem)
    }
    override val yearsList = SingleLiveEvent<List<CarFilterItemView>>().apply {
        value = getYearsList(getDefaultCarFilterItem())
    }
    override val deliveryLocation = SingleLiveEvent<ApplicationLocationView?>()
    /**
     * Returns this instance so the interfaces can reach it.
     */
    override val viewModel: CarsListViewModel
        get() = this
    /**
     * Renders dates as day and short month, for example 5 March becomes "05 Mar", with the month
     * name taken from the default locale.
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("dd MMM")
    /**
     * Both dates start from DateTimeFilter and are copied again from it only in onDatesChanged.
     */
    val startDate = MutableLiveData<LocalDateTime>().apply { value = DateTimeFilter.startDate }
    val endDate = MutableLiveData<LocalDateTime>().apply { value = DateTimeFilter.endDate }
    val navigateToCarFiltersScreen = SingleLiveEvent<Void>()
    val pickupLocation = MutableLiveData<ApplicationLocationView?>()
    val returnLocation = MutableLiveData<ApplicationLocationView?>()
    val notifyFilterChipGroup = SingleLiveEvent<Void>()
    /**
     * The list is edited in place by the add and remove helpers, so callers republish it by
     * assigning the value, sometimes to itself.
     */
    val addingFilterChips = MutableLiveData<MutableList<FilterChip>>()
    val notifyFilterIcon = MutableLiveData<Boolean>()
    /**
     * Joins the non-null parts with " - ". With start 05 Mar, end 08 Mar and pickup name City, the
     * text is "05 Mar - 08 Mar - City". With no pickup location it is "05 Mar - 08 Mar".
     */
    val dateAndLocationFilter: MutableLiveData<String?> = MediatorLiveData<String?>().also { mediator ->
        // Rebuilds the dates and pickup location summary whenever one of them changes
        val observer = Observer<Any?> {
            mediator.value = listOfNotNull(
                startDate.value?.format(dateFormatter),
                endDate.value?.format(dateFormatter),
                pickupLocation.value?.name
            ).joinToString(" - ")
        }
        // The one shared observer rebuilds the whole text from all three sources, whichever of
        // them changed.
        for (source in arrayOf<LiveData<*>>(startDate, endDate, pickupLocation))
            mediator.addSource(source, observer)
        // Stays null until the mediator is observed. MediatorLiveData only attaches its sources
        // while it has active observers, and they then deliver their current values.
        mediator.value = null
    }
    val filter = MutableLiveData("")
    /**
     * Built lazily so the paging source factory gets a fully constructed view model. Pages of 10
     * are loaded with a prefetch distance of 10. Each car is mapped to CarItemView, and cachedIn
     * keeps loaded pages for new collectors while the scope lives.
     */
    val cars: Flow<PagingData<CarItemView>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10, initialLoadSize = 10),
            pagingSourceFactory = CarsPagingSourceFactory(this)
        ).flow.map { pagingData -> pagingData.map { car -> car.toCatItemView() } }.cachedIn(viewModelScope)
    }
    /**
     * Set only by start, from the rent type.
     */
    var isMonthlyPrice: Boolean = false
        private set

    var rentType: String? = null
        private set

    var showCouponFilter = false
        private set

    /**
     * Runs after the property initializers above. It gives addingFilterChips an empty list,
     * because every add and remove helper uses ?. and silently does nothing while the value is
     * null.
     */
    init {
        addingFilterChips.value = arrayListOf()
    }

    /**
     * Chips for built-in filters use negative ids. The literals -1, -2, -11, -13 and -15 stand for
     * delivery, unlimited kilometers, instant confirmation, handover to another city and airports.
     * Extra service chips use the service's own id. removeFilterChip treats any id it does not
     * recognise as an extra service.
     */
    companion object {
        private const val FILTER_INSURANCE_ID = -4
        private const val FILTER_PRICE_RANGE_ID = -3
        private const val FILTER_YEAR_ID = -5
        private const val FILTER_MODEL_ID = -6
        private const val FILTER_MAKE_ID = -7
        private const val FILTER_VEHICLE_ID = -8
        private const val FILTER_TRANSMISSION_ID = -9
        private const val FILTER_COUPON_ID = -10
        private const val FILTER_BANNER_ID = -18
    }

    /**
     * Expected to run first, because the chip and filter code reads rentType, showCouponFilter and
     * the locations it sets.
     */
    fun start(pickUpLocation: ApplicationLocationView?, returnLocation: ApplicationLocationView?, rentType: String, showCouponFilter: Boolean) {
        this.rentType = rentType
        isMonthlyPrice = Constant.RentType.isRentMonthly(rentType)
        if (pickUpLocation != null)
            pickupLocation.value = pickUpLocation
        else getHomeCurrentLocation(isReturnLocationSamePickup = returnLocation == null)
        if (returnLocation != null)
            this.returnLocation.value = returnLocation
        else this.returnLocation.value = pickupLocation.value
        this.showCouponFilter = showCouponFilter
        // Builds chips from CarFilter before the lists load. setFiltersData then reapplies every
        // selection against the loaded lists.
        displayFilterChips()
        setFiltersData()
    }

    /**
     * Sets pickupLocation when the use case succeeds, and also returnLocation when the flag is
     * true.
     */
    private fun getHomeCurrentLocation(isReturnLocationSamePickup: Boolean = false) {
        wrapBlockingOperation {
            handleResult(getHomeCurrentLocationUseCase()) { currentLocation ->
                pickupLocation.value = currentLocation.data.toApplicationLocationView()
                if (isReturnLocationSamePickup) returnLocation.value = pickupLocation.value
            }
        }
    }

    private fun displayFilterChips() {
        addAirportsFilterChip()
        addInstantConfirmationFilterChip()
        addHandoverAnotherCityFilterChip()
        addCouponFilterView()
        addVehicleFilterChip()
        addFilterMakeChip()
        addFilterTransmissionChip()
        addModelFilterChip()
        addFilterYearChip()
        addFilterInsuranceChip()
        addFilterPriceChip()
        addUnlimitedChip()
        addFilterExtraServicesChips(CarFilter.extraServicesIds)
        addBannerFilterChip()
        handleSelectingDeliveryLocation(currentDeliveryLocation)
        // Passes through a Set to drop duplicate chips, as judged by FilterChip equality, keeping
        // first-seen order. The new list is then assigned, which publishes it.
        addingFilterChips.value = addingFilterChips.value?.toSet()?.toMutableList()
    }

    private fun addHandoverAnotherCityFilterChip() {
        if (CarFilter.handoverAnotherCity == true)
            addingFilterChips.value?.add(getHandoverAnotherCityFilterChip())
    }

    private fun addInstantConfirmationFilterChip() {
        if (CarFilter.isInstantConfirmation == true)
            addingFilterChips.value?.add(getInstantConfirmationFilterChip())
    }

    /**
     * Removal here matches a freshly built chip by equality rather than by id.
     */
    private fun addAirportsFilterChip() {
        if (CarFilter.airportItemView.isNotNull()) {
            addingFilterChips.value?.add(getAirportsFilterChipFilterChip())
        } else {
            addingFilterChips.value?.remove(getAirportsFilterChipFilterChip())
        }
    }

    /**
     * Adds a chip only when a coupon with an id exists and showCouponFilter is true.
     */
    private fun addCouponFilterView() {
        CarFilter.couponViewData?.id?.let {
            if (showCouponFilter) {
                addingFilterChips.value?.add(getCouponFilterChip())
            }
        }
    }

    /**
     * Falls back to an empty title when the coupon has no status message.
     */
    private fun getCouponFilterChip() =
        FilterChip(FILTER_COUPON_ID, CarFilter.couponViewData?.statusMessage ?: "")

    private fun addUnlimitedChip() {
        if (CarFilter.isUnlimited == true)
            addingFilterChips.value?.add(getUnlimitedKilometersFilterChip())
    }

    /**
     * A null list adds nothing. Every item must have a non-null title, because
     * getExtraServiceFilterChip uses !! on it.
     */
    private fun addFilterExtraServicesChips(extraServiceItems: List<ExtraServiceItemView>?) {
        extraServiceItems?.forEach { extraServiceItem ->
            addingFilterChips.value?.add(getExtraServiceFilterChip(extraServiceItem))
        }
    }

    /**
     * Adds a banner chip whenever CarFilter holds a banner id, whatever its value.
     */
    private fun addBannerFilterChip() {
        CarFilter.bannerId?.let {
            addingFilterChips.value?.add(
                FilterChip(
                    FILTER_BANNER_ID,
                    applicationResource.getString(R.string.cars_list_banner_filter_tag)
                )
            )
        }
    }

    /**
     * Loads the lists first, in the same blocking operation, so that onCarFiltersChanged can
     * resolve the selected ids against them.
     */
    private fun setFiltersData() {
        wrapBlockingOperation {
            sendFilterListRequest()
            onCarFiltersChanged(CarFilter.getCurrentFiltersIds(isAllYearRangeSelected()))
        }
    }

    private fun getDeliveryServiceFilterChip() =
        FilterChip(-1, applicationResource.getString(R.string.delivery_service))

    private fun getExtraServiceFilterChip(extraServiceItemView: ExtraServiceItemView): FilterChip =
        FilterChip(extraServiceItemView.id, extraServiceItemView.title!!)

    private fun getUnlimitedKilometersFilterChip(): FilterChip =
        FilterChip(-2, applicationResource.getString(R.string.unlimited_kilometer_title))

    private fun getInstantConfirmationFilterChip(): FilterChip =
        FilterChip(-11, applicationResource.getString(R.string.instant_confirmation))

    private fun getAirportsFilterChipFilterChip(): FilterChip =
        FilterChip(-15, applicationResource.getString(R.string.airports_filter))

    private fun getHandoverAnotherCityFilterChip(): FilterChip =
        FilterChip(-13, applicationResource.getString(R.string.home_handover_another_branch))

    /**
     * Loads any missing lists before navigating, so the filter screen opens with data.
     */
    fun onFilterClicked() {
        wrapBlockingOperation {
            sendFilterListRequest()
            navigateToCarFiltersScreen.call()
        }
    }

    // Requests only the filter lists that have not been loaded yet
    private suspend fun sendFilterListRequest() {
        if (vehicleTypeList.value == null)
            sendVehicleTypesRequest(getDefaultCarFilterItem())
        if (makeTypeList.value == null)
            sendMakeTypesRequest()
        if (modelTypeList.value == null)
            // Runs after the make request so that it receives the make list that was just loaded.
            sendModelTypesRequest(makeTypeList.value)
        if (insuranceTypeList.value == null)
            sendInsuranceTypesRequest(getDefaultCarFilterItem())
        // Fetches extra services only while the list holds exactly as many items as there are
        // static service ids. A null list, or one that is already larger, returns early.
        if (additionalServiceList.value == null || additionalServiceList.value?.size != ExtraServicesViewModel.additionalStaticExtraServiceIds.size) return
        sendExtraServicesRequest()
    }

    /**
     * The "All" entry has a null id.
     */
    private fun getDefaultCarFilterItem(): CarFilterItemView =
        CarFilterItemView(null, applicationResource.getString(R.string.all), true)

    // Ids by position: vehicle, make, transmission, model, year, insurance, min and max daily price
    fun onCarFiltersChanged(carFiltersIds: List<Int?>) {
        // Vehicle is handled before make and model. Removing the make chip also removes the model
        // chip, so the model is reapplied afterwards.
        updateSelectingVehicleTypeItem(carFiltersIds[0])
        updateSelectingMakeTypeItem(carFiltersIds[1])
        updateSelectingTransmissionTypeItem(carFiltersIds[2])
        updateSelectingModelTypeItem(carFiltersIds[3])
        updateSelectingYearItem(carFiltersIds[4])
        updateSelectingInsuranceItem(carFiltersIds[5])
        updateSelectingDailyPriceItem(carFiltersIds[6], carFiltersIds[7])
        // The selected extra service ids are taken from the same id list by
        // CarFilter.getAdditionalServicesList. Nulls are dropped.
        updateAdditionalServicesItem(CarFilter.getAdditionalServicesList(carFiltersIds).filterNotNull())
        handleSelectingDeliveryLocation(currentDeliveryLocation)
        notifyFilterIcon.value = CarFilter.isOneFilterSelected(isAllYearRangeSelected())
        // Assigned to itself so observers see all the in-place edits above as one change.
        addingFilterChips.value = addingFilterChips.value
    }

    /**
     * When a delivery location exists, the delivery chip (-1) is replaced so it appears only once.
     * Otherwise the published delivery location is cleared.
     */
    private fun handleSelectingDeliveryLocation(applicationLocation: ApplicationLocation?) {
        if (applicationLocation != null) {
            removeFilterChip(-1)
            updateSelectingDeliveryServiceItem(applicationLocation.toApplicationLocationView())
            addingFilterChips.value = addingFilterChips.value
        } else {
            deliveryLocation.value = null
        }
    }

    /**
     * Removes the static service chips and every non-static extra service chip, then selects the
     * given ids and adds the chips back from CarFilter's state.
     */
    private fun updateAdditionalServicesItem(serviceIds: List<Int>) {
        removeFilterChip(-2)
        removeFilterChip(-1)
        removeFilterChip(-13)
        unselectOthersExtraServicesList()
        // Chips are removed by matching ids against services whose id is not one of the static
        // ids.
        removeExtraServicesFilterChip(additionalServiceList.value?.filterNot { ExtraServicesViewModel.additionalStaticExtraServiceIds.contains(it.id) })
        selectExtraServicesList(serviceIds)
        addUnlimitedChip()
        addHandoverAnotherCityFilterChip()
        addFilterExtraServicesChips(CarFilter.extraServicesIds)
    }

    private fun updateSelectingDeliveryServiceItem(applicationLocation: ApplicationLocationView) {
        selectDeliveryService(applicationLocation)
        addingFilterChips.value?.add(getDeliveryServiceFilterChip())
    }

    /**
     * The same pattern as the other update methods: remove the chip, which resets the selection,
     * apply the new values, and add the chip back if the range is no longer the default.
     */
    private fun updateSelectingDailyPriceItem(startingDailyPrice: Int?, endingDailyPrice: Int?) {
        removeFilterChip(FILTER_PRICE_RANGE_ID)
        updateSelectingDailyPrice(startingDailyPrice, endingDailyPrice)
        addFilterPriceChip()
    }

    private fun addFilterPriceChip() {
        // The default range is a minimum of 1 with no maximum, which shows no chip. Minimum 1 with
        // maximum 200 shows one, and so does minimum 50 with no maximum.
        if (CarFilter.carMinDailyPrice != 1 || CarFilter.carMaxDailyPrice != null)
            addingFilterChips.value?.add(getPriceRangeFilterChip())
    }

    private fun removeExtraServicesFilterChip(extraServices: List<ExtraServiceItemView>?) {
        extraServices?.let {
            // Matches chips to services by id. A null list removes nothing.
            addingFilterChips.value?.removeAll { filterChip ->
                extraServices.any { extraService -> extraService.id == filterChip.id }
            }
        }
    }

    /**
     * Finds only the first chip with this id. When none is present, nothing is reset, so reset
     * side effects happen only for chips that are shown.
     */
    private fun removeFilterChip(filterChipId: Int) {
        val filterChipGroup = addingFilterChips.value?.firstOrNull { it.id == filterChipId }
        filterChipGroup?.let {
            when (filterChipId) {
                -2 -> unselectUnlimitedKilometersServiceList()
                -11 -> unselectInstantConfirmation()
                -1 -> unselectDeliveryServiceList()

                FILTER_MAKE_ID -> {
                    // The model depends on the make, so clearing the make also clears the model
                    // chip and its selection, through a recursive call.
                    resetSelectingMake(); removeFilterChip(FILTER_MODEL_ID)
                }

                FILTER_MODEL_ID -> resetSelectingModel()
                FILTER_VEHICLE_ID -> resetSelectingVehicleType()
                FILTER_TRANSMISSION_ID -> resetSelectingTransmissionType()
                FILTER_PRICE_RANGE_ID -> resetSelectingDailyPrice()
                FILTER_YEAR_ID -> resetSelectingYear()
                FILTER_INSURANCE_ID -> resetSelectingInsurance()
                -15 -> unselectAirportsFilter()
                -13 -> unselectCarHandoverAnotherCityServiceList()
                FILTER_COUPON_ID -> removeCouponFilter()
                FILTER_BANNER_ID -> CarFilter.bannerId = null
                else -> unselectExtraService(filterChipId)
            }
            // The chip itself is removed last, after its selection has been reset.
            addingFilterChips.value?.remove(it)
        }
    }

    private fun unselectInstantConfirmation() {
        CarFilter.isInstantConfirmation = null
    }

    private fun unselectAirportsFilter() {
        CarFilter.airportItemView = null
    }

    private fun removeCouponFilter() {
        // Only hides the coupon chip. The coupon in CarFilter stays.
        showCouponFilter = false
    }

    private fun getPriceRangeFilterChip(): FilterChip =
        FilterChip(
            FILTER_PRICE_RANGE_ID,
            when {
                // Whenever no maximum is set, the label is the fixed "300 and more" text, whatever
                // the minimum is. Otherwise the minimum and maximum fill the format string, for
                // example 50 and 200.
                CarFilter.carMaxDailyPrice == null -> applicationResource.getString(R.string.daily_price_300_and_more)
                else -> {
                    applicationResource.getString(
                        R.string.price_range_format,
                        CarFilter.carMinDailyPrice, CarFilter.carMaxDailyPrice!!
                    )
                }
            }
        )

    private fun getInsuranceFilterChip(title: String): FilterChip = FilterChip(FILTER_INSURANCE_ID, title)

    /**
     * The formatted year range goes through LocalizationUtils.replaceArabicNumbers before it is
     * shown.
     */
    private fun getYearFilterChip(): FilterChip =
        FilterChip(
            FILTER_YEAR_ID,
            LocalizationUtils.replaceArabicNumbers(
                applicationResource.getString(
                    R.string.filter_year_format,
                    CarFilter.carYearFrom, CarFilter.carYearTo
                )
            )
        )

    /**
     * Expects a model with a title. It is reached only through addModelFilterChip, after the id is
     * checked.
     */
    private fun getModelFilterChip(): FilterChip =
        FilterChip(FILTER_MODEL_ID, CarFilter.carModelItem?.title!!)

    private fun getMakeFilterChip(): FilterChip =
        FilterChip(FILTER_MAKE_ID, CarFilter.carMakeItem?.title ?: "")

    private fun getVehicleFilterChip(): FilterChip =
        FilterChip(FILTER_VEHICLE_ID, CarFilter.carVehicleItem?.title ?: "")

    private fun getTransmissionFilterChip(): FilterChip =
        FilterChip(FILTER_TRANSMISSION_ID, CarFilter.carTransmissionItem?.title ?: "")

    private fun updateSelectingTransmissionTypeItem(transmissionId: Int?) {
        removeFilterChip(FILTER_TRANSMISSION_ID)
        updateSelectingTransmissionType(transmissionId)
        addFilterTransmissionChip()
    }

    private fun addFilterTransmissionChip() {
        // Tests the raw transmission value, while the other filters test the item id.
        if (CarFilter.carTransmissionRawValue != null)
            addingFilterChips.value?.add(getTransmissionFilterChip())
    }

    private fun updateSelectingInsuranceItem(insuranceId: Int?) {
        removeFilterChip(FILTER_INSURANCE_ID)
        updateSelectingInsurance(insuranceId)
        addFilterInsuranceChip()
    }

    private fun addFilterInsuranceChip() {
        if (CarFilter.carInsuranceItem?.id != null) {
            // The insurance title is wrapped in the filter_insurance format string, with an empty
            // title when it is missing.
            addingFilterChips.value?.add(getInsuranceFilterChip(applicationResource.getString(R.string.filter_insurance, CarFilter.carInsuranceItem?.title ?: "")))
        }
    }

    private fun updateSelectingYearItem(year: Int?) {
        removeFilterChip(FILTER_YEAR_ID)
        updateSelectingYear(year)
        addFilterYearChip()
    }

    private fun addFilterYearChip() {
        // No chip while the full year range is selected.
        if (!isAllYearRangeSelected()) addingFilterChips.value?.add(getYearFilterChip())
    }

    private fun updateSelectingMakeTypeItem(makeTypeId: Int?) {
        removeFilterChip(FILTER_MAKE_ID)
        updateSelectingMakeType(makeTypeId)
        addFilterMakeChip()
    }

    private fun addFilterMakeChip() {
        if (CarFilter.carMakeItem?.id != null)
            addingFilterChips.value?.add(getMakeFilterChip())
    }

    private fun updateSelectingModelTypeItem(modelTypeId: Int?) {
        removeFilterChip(FILTER_MODEL_ID)
        updateSelectingModelType(modelTypeId)
        addModelFilterChip()
    }

    private fun addModelFilterChip() {
        if (CarFilter.carModelItem?.id != null)
            addingFilterChips.value?.add(getModelFilterChip())
    }

    private fun updateSelectingVehicleTypeItem(carVehicleTypeId: Int?) {
        removeFilterChip(FILTER_VEHICLE_ID)
        updateSelectingVehicleType(carVehicleTypeId)
        addVehicleFilterChip()
    }

    private fun addVehicleFilterChip() {
        if (CarFilter.carVehicleItem?.id != null)
            addingFilterChips.value?.add(getVehicleFilterChip())
    }

    /**
     * Called from the UI. Removing the delivery chip (-1) also runs the delivery location removal.
     * The filter icon state is then refreshed and the chip group is told to redraw.
     */
    fun onFilterChipCloseIconClicked(filterChipId: Int) {
        removeFilterChip(filterChipId)
        if (filterChipId == -1) {
            onDeliveryLocationRemovedIconClicked()
        }
        notifyFilterIcon.value = CarFilter.isOneFilterSelected(isAllYearRangeSelected())
        notifyFilterChipGroup.call()
    }

    /**
     * A null location is ignored. Pickup and return are both set to the chosen location only after
     * the update use case succeeds.
     */
    fun updateCurrentLocation(locationView: ApplicationLocationView?) {
        locationView?.let { selectedLocation ->
            wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
                handleResult(updateCurrentLocationUseCase(selectedLocation.toApplicationLocation())) {
                    pickupLocation.value = selectedLocation
                    returnLocation.value = selectedLocation
                }
            }
        }
    }

    /**
     * Rebuilds the coupon chip after the coupon changes. If no chip can be added because the
     * coupon has no id, the coupon filter is switched off.
     */
    fun onCouponValueChanged() {
        if (showCouponFilter) {
            val filterChip = addingFilterChips.value?.firstOrNull { it.id == FILTER_COUPON_ID }
            filterChip?.let { addingFilterChips.value?.remove(it) }
            addCouponFilterView()
            addingFilterChips.value?.firstOrNull { it.id == FILTER_COUPON_ID } ?: run {
                showCouponFilter = false
            }
        }
    }

    /**
     * Refetches the home location for both pickup and return, and refreshes the delivery chip. The
     * airport chip is removed first and re-added only if an airport is still selected, because
     * adding does not check for duplicates.
     */
    fun refreshDeliveryAndCityLocation() {
        getHomeCurrentLocation(isReturnLocationSamePickup = true)
        handleSelectingDeliveryLocation(currentDeliveryLocation)
        removeAirportFilterTagOnly()
        addAirportsFilterChip()
        notifyFilterIcon.value = CarFilter.isOneFilterSelected(isAllYearRangeSelected())
    }

    /**
     * Removes the chip only, leaving CarFilter.airportItemView as it is, unlike
     * removeFilterChip(-15).
     */
    private fun removeAirportFilterTagOnly() {
        addingFilterChips.value?.firstOrNull { it.id == -15 }?.let { item ->
            addingFilterChips.value?.remove(item)
        }
    }

    /**
     * Reassigning the dates also refreshes dateAndLocationFilter through its mediator.
     */
    fun onDatesChanged() {
        startDate.value = DateTimeFilter.startDate
        endDate.value = DateTimeFilter.endDate
    }

    /**
     * Requires startDate to be set. When the date is invalid, it also shows a warning snackbar
     * with a restart action.
     */
    fun isStartDateValid(): Boolean =
        DateTimeUtils.isStartDateValid(startDate.value!!)
            .also { if (!it) setSnackBarView(R.drawable.ic_warning, applicationResource.getString(R.string.start_date_invalid_error_message), R.string.restart) }

    /**
     * A plain location clears any airport selection. An airport is stored and its city is used as
     * the current location. Chips are rebuilt straight away, while the location update finishes
     * asynchronously.
     */
    fun updateSelectedLocation(locationView: BaseLocationView?) {
        locationView?.let {
            when (it) {
                is ApplicationLocationView -> {
                    CarFilter.airportItemView = null
                    updateCurrentLocation(it)
                }

                is AirportItemView -> {
                    CarFilter.airportItemView = it
                    updateCurrentLocation(it.cityItemView.toApplicationLocationView())
                }
            }
            displayFilterChips()
        }
    }

    /**
     * deliveryLocation is published only after the save succeeds. A null location is passed to the
     * use case as it is.
     */
    fun saveDeliveryLocation(locationView: ApplicationLocationView?) {
        wrapBlockingOperation {
            handleResult(saveDeliveryLocationUseCase(locationView)) {
                deliveryLocation.value = locationView
            }
        }
    }
}
