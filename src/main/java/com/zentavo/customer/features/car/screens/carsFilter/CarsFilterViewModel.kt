/*
 * Holds the state of a car search filter screen. It receives the previously chosen filter lists,
 * wraps the single-choice ones in Markable items and exposes everything as one-shot events for the
 * view. Daily price is kept two ways: as a fixed four-option list and as a start/end pair. start()
 * copies the pair from CarFilter and marks the matching option, while onDailyPriceChanged maps a
 * chosen option back to the pair. User changes flip selection flags in place,
 * getSelectedCarFiltersIds flattens all choices into one ordered id list, and clearAllClicked
 * resets them and also saves a null delivery location through the use case.
 */
package com.zentavo.customer.features.car.screens.carsFilter

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.toMarkableList
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toCarFilterItemView
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

class CarsFilterViewModel(private val saveDeliveryLocationUseCase: SaveDeliveryLocationUseCase) :
    AppBaseViewModel() {
    /**
     * Starts as null and is changed only by onCurrentCityChanged; nothing else in this class reads
     * it.
     */
    val pickupLocation: MutableLiveData<ApplicationLocationView?> =
        MutableLiveData<ApplicationLocationView?>().apply { value = null }
    val vehicleTypeList = SingleLiveEvent<List<Markable<CarFilterItemView>>>()
    val additionalServiceList = SingleLiveEvent<List<ExtraServiceItemView>>()
    /**
     * Comma-joined titles of the selected extra services, or null when none are selected or the
     * list itself is null.
     */
    val additionalServiceValues = SingleLiveEvent<String?>()
    val transmissionTypeList = SingleLiveEvent<List<Markable<CarFilterItemView>>>()
    val insuranceTypeList = SingleLiveEvent<List<Markable<CarFilterItemView>>>()
    /**
     * Built at construction, so it already exists before start() runs. Index 0 is the "all" item
     * with a null id, followed by the three price ranges.
     */
    val dailyPriceList =
        SingleLiveEvent<List<Markable<CarFilterItemView>>>().apply { value = getDailyPriceFilterItemList() }
    val yearsList = SingleLiveEvent<List<Markable<CarFilterItemView>>>()
    val makeTypeList = SingleLiveEvent<List<CarFilterItemView>>()
    val modelTypeList = SingleLiveEvent<List<CarFilterModelItemView>>()
    val carMakeTypeItemView = SingleLiveEvent<CarFilterItemView?>()
    val carModelTypeItemView = SingleLiveEvent<CarFilterItemView?>()
    /**
     * Fired with no payload by clearAllClicked so the view can return its lists to their default
     * entries.
     */
    val selectingDefaultCarFilterLists = SingleLiveEvent<Void>()
    /**
     * Together with endingDailyPrice this is the active price range. A start of 1 with a null end
     * means no price limit, and only the four pairs checked in setDailyPriceSelection map to a
     * list option.
     */
    var startingDailyPrice: Int = 1
    var endingDailyPrice: Int? = null


    private fun getDailyPriceFilterItemList(): List<Markable<CarFilterItemView>> {
        return listOf(
            getDefaultCarFilterItem(),
            getDailyPriceLess89CarItemView(),
            getDailyPriceFrom90To299CarItemView(),
            getDailyPriceMoreThan300CarItemView(),
        ).toMarkableList()
    }


    private fun getDefaultCarFilterItem() =
        CarFilterItemView(null, applicationResource.getString(R.string.all), true)

    private fun getDailyPriceLess89CarItemView(): CarFilterItemView {
        return CarFilterItemView(
            DAILY_PRICE_LESS_89_ID,
            applicationResource.getString(R.string.daily_price_less_89)
        )
    }

    private fun getDailyPriceFrom90To299CarItemView(): CarFilterItemView {
        return CarFilterItemView(
            DAILY_PRICE_FROM_90_TO_299_ID,
            applicationResource.getString(R.string.daily_price_from_90_to_299)
        )
    }

    private fun getDailyPriceMoreThan300CarItemView(): CarFilterItemView {
        return CarFilterItemView(
            DAILY_PRICE_MORE_300_ID,
            applicationResource.getString(R.string.daily_price_300_and_more)
        )
    }

    /**
     * Call this before the other public methods, since it fills every list except dailyPriceList.
     * A null array leaves that event's value null, so later lookups on it return null. The make
     * and model selections are taken from the first item already flagged isSelected.
     */
    fun start(
        vehicleTypeArray: Array<CarFilterItemView>?,
        makeTypeList: Array<CarFilterItemView>?,
        transmissionTypeList: Array<CarFilterItemView>?,
        insuranceTypeList: Array<CarFilterItemView>?,
        modelTypeList: Array<CarFilterModelItemView>?,
        yearsList: Array<CarFilterItemView>?,
        additionalServiceList: Array<ExtraServiceItemView>?,
    ) {
        this.vehicleTypeList.value = vehicleTypeArray?.map { it.toMarkableItem() }
        this.transmissionTypeList.value = transmissionTypeList?.map { it.toMarkableItem() }
        this.insuranceTypeList.value = insuranceTypeList?.map { it.toMarkableItem() }
        this.makeTypeList.value = makeTypeList?.toList()
        // Reads back the value set on the line above, so these two steps must stay in this order.
        this.carMakeTypeItemView.value = this.makeTypeList.value?.find { it.isSelected }
        this.modelTypeList.value = modelTypeList?.toList()
        // The model item is turned into a CarFilterItemView so that make and model selections
        // share one type.
        this.carModelTypeItemView.value =
            this.modelTypeList.value?.find { it.isSelected }?.let { it.toCarFilterItemView() }
        this.yearsList.value = yearsList?.map { it.toMarkableItem() }
        this.additionalServiceList.value = additionalServiceList?.toList()
        this.additionalServiceValues.value = getSelectedAdditionalServices()
        // The bounds come from the shared CarFilter values and must be set before
        // setDailyPriceSelection, which marks the option matching them.
        this.startingDailyPrice = CarFilter.carMinDailyPrice
        this.endingDailyPrice = CarFilter.carMaxDailyPrice
        setDailyPriceSelection()
        // Runs last because it reads the selection flags set by the steps above.
        scrollListItemsToSelectedPosition()
    }

    /**
     * Positions are listed in a fixed order: vehicle type, transmission, year, insurance, daily
     * price. An entry is null when its list is null or nothing is selected.
     */
    private fun scrollListItemsToSelectedPosition() {
        val listOfSelectedPositions = mutableListOf<Int?>()
        listOfSelectedPositions.add(getVehicleTypeSelectedPosition())
        listOfSelectedPositions.add(getTransmissionTypeSelectedPosition())
        listOfSelectedPositions.add(getYearSelectedPosition())
        listOfSelectedPositions.add(getInsuranceSelectedPosition())
        listOfSelectedPositions.add(getDailyPriceSelectedPosition())
        _scrollingToSelectedPositions.value = listOfSelectedPositions
    }

    /**
     * For example, if the "90 to 299" option is marked, this returns 2, because index 0 holds
     * "all".
     */
    private fun getDailyPriceSelectedPosition(): Int? {
        val dailyPrice = dailyPriceList.value?.find { it.isSelected }
        return if (dailyPrice != null) dailyPriceList.value?.indexOf(dailyPrice) else null
    }

    private fun getInsuranceSelectedPosition(): Int? {
        val insuranceType = insuranceTypeList.value?.find { it.isSelected }
        return if (insuranceType != null) insuranceTypeList.value?.indexOf(insuranceType) else null
    }

    private fun getYearSelectedPosition(): Int? {
        val year = yearsList.value?.find { it.isSelected }
        return if (year != null) yearsList.value?.indexOf(year) else null
    }

    private fun getTransmissionTypeSelectedPosition(): Int? {
        val transmissionType = transmissionTypeList.value?.find { it.isSelected }
        return if (transmissionType != null) transmissionTypeList.value?.indexOf(transmissionType) else null
    }

    private fun getVehicleTypeSelectedPosition(): Int? {
        val vehicleType = vehicleTypeList.value?.find { it.isSelected }
        return if (vehicleType != null) vehicleTypeList.value?.indexOf(vehicleType) else null
    }

    // Marks the daily price option that matches the current price range
    private fun setDailyPriceSelection() {
        // Only these four exact pairs mark an option; any other range, such as 50 to 150, marks
        // nothing. Marks set earlier are not cleared here.
        when {
            startingDailyPrice == 1 && endingDailyPrice == null -> {
                dailyPriceList.value?.getOrNull(0)?.isSelected = true
            }
            startingDailyPrice == 1 && endingDailyPrice?.equals(89) == true -> {
                dailyPriceList.value?.find { it.data.id == DAILY_PRICE_LESS_89_ID }?.isSelected =
                    true
            }
            startingDailyPrice == 90 && endingDailyPrice?.equals(299) == true -> {
                dailyPriceList.value?.find { it.data.id == DAILY_PRICE_FROM_90_TO_299_ID }?.isSelected =
                    true
            }
            startingDailyPrice == 300 && endingDailyPrice == null -> {
                dailyPriceList.value?.find { it.data.id == DAILY_PRICE_MORE_300_ID }?.isSelected =
                    true
            }
        }
    }

    /**
     * For example, selected titles "A" and "B" give "A, B". An empty selection gives null rather
     * than an empty string.
     */
    private fun getSelectedAdditionalServices(): String? {
        val values = additionalServiceList.value?.filter { it.isSelected }
            ?.map { it.title } ?: return null
        return if (values.isEmpty()) {
            null
        } else {
            values.joinToString(", ")
        }
    }

    /**
     * Copies the item's own isSelected flag onto the Markable wrapper.
     */
    private fun CarFilterItemView.toMarkableItem() =
        Markable(this, isSelected = isSelected)

    /**
     * Each list unmarks the first selected item that find returns. Make and model are cleared
     * directly, and price is reset only through the range fields. The closing event lets the view
     * reset its own lists.
     */
    fun clearAllClicked() {
        vehicleTypeList.value?.find { it.isSelected }?.isSelected = false
        transmissionTypeList.value?.find { it.isSelected }?.isSelected = false
        insuranceTypeList.value?.find { it.isSelected }?.isSelected = false
        yearsList.value?.find { it.isSelected }?.isSelected = false
        carMakeTypeItemView.value = null
        carModelTypeItemView.value = null
        startingDailyPrice = 1
        endingDailyPrice = null
        clearAdditionalServices()
        selectingDefaultCarFilterLists.call()
    }

    private fun clearAdditionalServices() {
        // Clearing extra services also saves a null delivery location through the use case. That
        // save runs inside wrapBlockingOperation, and its result goes to handleResult.
        clearDeliveryLocation()
        additionalServiceList.value?.forEach { it.isSelected = false }
        additionalServiceValues.value = getSelectedAdditionalServices()
    }

    private fun clearDeliveryLocation() {
        wrapBlockingOperation {
            val result = saveDeliveryLocationUseCase.invoke(null)
            handleResult(result)
        }
    }

    /**
     * The order is fixed: vehicle type, make, transmission, model, year, insurance, start price,
     * end price, then the id of each selected extra service. The first eight entries are always
     * present, possibly null, so a reader can index them by position. With no selections and the
     * default range the result is [null, null, null, null, null, null, 1, null].
     */
    fun getSelectedCarFiltersIds(): List<Int?> {
        val selectedCarFiltersIds: MutableList<Int?> = ArrayList()
        selectedCarFiltersIds.add(getSelectedVehicleTypeId())
        selectedCarFiltersIds.add(carMakeTypeItemView.value?.id)
        selectedCarFiltersIds.add(getSelectedTransmissionTypeId())
        selectedCarFiltersIds.add(carModelTypeItemView.value?.id)
        selectedCarFiltersIds.add(getSelectedYear())
        selectedCarFiltersIds.add(getSelectedInsuranceTypeId())
        selectedCarFiltersIds.add(startingDailyPrice)
        selectedCarFiltersIds.add(endingDailyPrice)
        additionalServiceList.value?.let {
            selectedCarFiltersIds.addAll(it.filter { it.isSelected }.map { it.id })
        }
        return selectedCarFiltersIds
    }

    private fun getSelectedVehicleTypeId(): Int? {
        return vehicleTypeList.value?.find { it.isSelected }?.data?.id
    }

    private fun getSelectedTransmissionTypeId(): Int? {
        return transmissionTypeList.value?.find { it.isSelected }?.data?.id
    }

    private fun getSelectedInsuranceTypeId(): Int? {
       return insuranceTypeList.value?.find { it.isSelected }?.data?.id
    }

    private fun getSelectedYear(): Int? {
        return yearsList.value?.find { it.isSelected }?.data?.id
    }

    /**
     * Picking a new make drops the current model choice.
     */
    fun onCarMakeTypeChanged(carMakeTypeItemView: CarFilterItemView) {
        this.carMakeTypeItemView.value = carMakeTypeItemView
        this.carModelTypeItemView.value = null
    }

    fun onCarModelTypeChanged(carModelTypeItemView: CarFilterItemView) {
        this.carModelTypeItemView.value = carModelTypeItemView
    }

    /**
     * Replaces the whole selection: every service is unmarked, then each id that matches one is
     * marked. Ids with no match are ignored, and repeated ids mark the same item again with no
     * other effect.
     */
    fun onAdditionalServicesChanged(additionalServiceIds: List<Int?>) {
        additionalServiceList.value?.forEach { it.isSelected = false }
        for (additionalServiceId in additionalServiceIds) {
            additionalServiceList.value?.find { it.id == additionalServiceId }?.isSelected = true
        }
        additionalServiceValues.value = getSelectedAdditionalServices()
    }

    /**
     * Only builds the error, using the please_select_car_make message; nothing here posts it.
     */
    fun getModelIsEmptyError(): AppResult.Error {
        return AppResult.Error(
            ApplicationException(
                ErrorType.Unexpected,
                applicationResource.getString(R.string.please_select_car_make)
            )
        )
    }

    fun onCurrentCityChanged(locationView: ApplicationLocationView) {
        pickupLocation.value = locationView
    }

    /**
     * The id picks the range. For example, id -2 sets 90 to 299. Any id outside the three
     * constants, including the null id of the "all" option, resets the range to 1 and null.
     */
    fun onDailyPriceChanged(selectedItem: CarFilterItemView) {
        dailyPriceList.value?.find { it.data.id == selectedItem.id }?.isSelected = true
        when (selectedItem.id) {
            DAILY_PRICE_LESS_89_ID -> {
                startingDailyPrice = 1
                endingDailyPrice = 89
            }
            DAILY_PRICE_FROM_90_TO_299_ID -> {
                startingDailyPrice = 90
                endingDailyPrice = 299
            }
            DAILY_PRICE_MORE_300_ID -> {
                startingDailyPrice = 300
                endingDailyPrice = null
            }
            else -> {
                startingDailyPrice = 1
                endingDailyPrice = null
            }
        }

    }

    /**
     * Backing event set by scrollListItemsToSelectedPosition. The public val below exposes this
     * same object.
     */
    private var _scrollingToSelectedPositions = SingleLiveEvent<List<Int?>>()
    val scrollingToSelectedPositions = _scrollingToSelectedPositions


    /**
     * Ids for the three fixed price options, matched in setDailyPriceSelection and
     * onDailyPriceChanged.
     */
    companion object {
        const val DAILY_PRICE_MORE_300_ID = -3
        const val DAILY_PRICE_FROM_90_TO_299_ID = -2
        const val DAILY_PRICE_LESS_89_ID = -1
    }
}
