/*
 * Runs a paged car search for the grouping sheet and turns each result into a CarItemView for
 * display. start copies the screen's arguments into LiveData and private fields, and takes dates
 * from DateTimeFilter and price bounds from CarFilter. The lazy cars flow builds a Pager whose
 * paging source reads that state, plus CarFilter's sort, services, coupon, airport and flags, each
 * time it loads. So start must run before cars is first collected. The ally-class handler fills
 * the base class's showInformationDialog.
 */
package com.zentavo.customer.features.car.screens.groupsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.calridex.base.data.view.AllyInformationItemDialog
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.toFormattedDate
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toCarItemView
import com.zentavo.customer.features.car.module.data.paging.CarsPagingSource
import com.zentavo.customer.features.car.module.usecases.GetCarsUseCase
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CarsGroupingViewModel(private val getCarsUseCase: GetCarsUseCase) : AppBaseViewModel() {

    val make = MutableLiveData<String>()
    val carVersionId = MutableLiveData<String>()
    val year = MutableLiveData<Int>()
    val model = MutableLiveData<String>()
    val startDate = MutableLiveData<LocalDateTime>()
    val endDate = MutableLiveData<LocalDateTime>()
    val deliveryLocation = SingleLiveEvent<ApplicationLocationView>()

    private var carVehicleId: Int? = null
    var rentType: String? = null
        private set
    var isMonthlyPrice: Boolean = false
        private set
    private var transmissionType: String? = null
    private var insuranceId: String? = null
    /**
     * Reading this before start assigns it throws IllegalStateException, and the paging source
     * reads it on every page load.
     */
    private var dailyPriceFrom by Delegates.notNull<Int>()
    private var dailyPriceTo: Int? = null
    private var isUnlimited: Boolean = false
    private var showCouponFilter: Boolean = false

    /**
     * Built once, on first access. The factory runs again on each refresh, so it picks up the
     * current field values then. cachedIn lets collectors share pages while viewModelScope lives.
     */
    val cars: Flow<PagingData<CarItemView>> by lazy {
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                CarsPagingSource { page, limit ->
                    val fromDate = startDate.value?.toFormattedDate()
                    // A 24-hour time with seconds, so 14:30 gives "14:30:00". Both date and time
                    // are null when startDate has no value.
                    val fromTime =
                        startDate.value?.format(DateTimeFormatter.ofPattern("HH:mm:ss"))
                    val toDate = endDate.value?.toFormattedDate()
                    val toTime =
                        endDate.value?.format(DateTimeFormatter.ofPattern("HH:mm:ss"))

                    // The arguments are positional and must match the use case's parameter order.
                    // year.value goes into two adjacent slots, so both get the same year.
                    // insuranceId?.toInt() throws NumberFormatException when the text is not a
                    // number.
                    getCarsUseCase(
                        fromDate,
                        fromTime,
                        toDate,
                        toTime,
                        make.value,
                        model.value,
                        year.value,
                        year.value,
                        carVersionId.value,
                        page,
                        limit,
                        carVehicleId,
                        transmissionType,
                        insuranceId?.toInt(),
                        dailyPriceFrom,
                        dailyPriceTo,
                        // the unlimited filter is only sent when enabled
                        if (isUnlimited) true else null,
                        CarFilter.carGroupingSortType,
                        CarFilter.getExtraServiceIdsSelected()?.map { it.toString() },
                        if (showCouponFilter) CarFilter.couponViewData?.id else null,
                        deliveryLocation.value?.lat,
                        deliveryLocation.value?.lng,
                        CarFilter.isInstantConfirmation,
                        CarFilter.handoverAnotherCity,
                        CarFilter.airportItemView?.id
                    )
                }
            },
        ).flow
            .map {
                // The inner map is PagingData.map, which converts each loaded item, while the
                // outer map runs over the flow's emissions.
                it.map {
                    it.toCarItemView()
                }
            }.cachedIn(viewModelScope)
    }

    /**
     * Only stores state and does not invalidate the paging source. Dates and price bounds are
     * copied once here, so later changes to DateTimeFilter or CarFilter prices are not seen.
     */
    fun start(
        make: String?,
        carVersionId: String?,
        year: Int,
        model: String?,
        rentType: String,
        carVehicleId: String?,
        transmissionType: String?,
        insuranceId: String?,
        isUnlimited: Boolean,
        showCouponFilter: Boolean
    ) {
        // Throws NumberFormatException for non-numeric text, and a null argument leaves the field
        // null.
        this.carVehicleId = carVehicleId?.toInt()
        this.make.value = make
        this.carVersionId.value = carVersionId
        this.year.value = year
        this.model.value = model
        this.startDate.value = DateTimeFilter.startDate
        this.endDate.value = DateTimeFilter.endDate
        this.rentType = rentType
        // Derived once from rentType, so the two stay consistent because both setters are private
        // and only set here.
        this.isMonthlyPrice = Constant.RentType.isRentMonthly(rentType)
        this.transmissionType = transmissionType
        this.insuranceId = insuranceId
        this.dailyPriceFrom = CarFilter.carMinDailyPrice
        this.dailyPriceTo = CarFilter.carMaxDailyPrice
        this.isUnlimited = isUnlimited
        this.showCouponFilter = showCouponFilter
    }

    /**
     * Writes shared CarFilter state, which the paging source reads only on its next load. This
     * method starts no refresh itself.
     */
    fun onSortTypeChanged(sortType: String?) {
        CarFilter.carGroupingSortType = sortType
    }

    fun onAllyClassClicked(carItemView: CarItemView) {
        onAllyPopupInformationClicked(carItemView)
    }

    private fun onAllyPopupInformationClicked(carItemView: CarItemView) {
        // When branch or branchClass is null, level becomes an empty string, and the description
        // lookup gets that null.
        showInformationDialog.value =
            AllyInformationItemDialog(
                level = carItemView.branch?.branchClass.orEmpty(),
                description = Mapper.getAllyClassDescription(carItemView.branch?.branchClass)
            )
    }
}
