/*
 * Adds handover-in-another-city behaviour to a view model through default interface methods that
 * work on LiveData fields the implementing class supplies. setupHandoverBranchesList builds the
 * city list from the car profile's branch, preselects the first branch of the first city and may
 * turn the switch on from CarFilter. Later switch toggles and branch picks both call
 * handleHandoverAnotherCityData and then updateCarPrice. Selection is held only in the isSelected
 * flags of each city's child items, and the ids, price and area text are all read back from
 * handoverAnotherCityBranch.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.expandablelist.ParentListItem
import com.calridex.uikit.widget.HandoverInAnotherCityView.HandoverInAnotherCityData
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toHandoverCityParentView
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.usecases.GetBranchDetailsUseCase
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.car.module.view.HandoverCityParentView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

interface HandoverInAnotherCityViewModel {
    val carProfileView: MutableLiveData<CarProfileView>
    val handoverAnotherCityBranch: MutableLiveData<HandoverCityParentView>
    var handoverAnotherCityServiceEnabledSwitch: MutableLiveData<Boolean>
    val handoverBranchesList: MutableLiveData<List<ParentListItem>>
    val handoverInAnotherCityData: MutableLiveData<HandoverInAnotherCityData>
    val viewModel: BaseViewModel
    val getBranchDetailsUseCase: GetBranchDetailsUseCase
    val navigateToHandoverBranchesScreen: SingleLiveEvent<List<ParentListItem>>

    /**
     * Written only by a successful branch-details fetch in getDropOffBranchDetails, so it can lag
     * behind the current selection.
     */
    var dropOffBranch: Branch?

    fun updateCarPrice()
    /**
     * Does nothing unless the service is available for this branch. The fetch it starts runs in a
     * coroutine, so the data published here does not wait for dropOffBranch. The switch state goes
     * into the data rather than gating it, so the widget is refreshed whether the switch is on or
     * off.
     */
    fun handleHandoverAnotherCityData() {
        if (handoverAnotherCityEnabled()) {
            getDropOffBranchDetails()
            handoverInAnotherCityData.value = HandoverInAnotherCityData(
                handoverBranchId,
                handoverAnotherCityPrice,
                getAreaFormatted(),
                isHandoverAnotherCityServiceEnabled,
                showCarHandoverSwitch = true,
                showHandoverLocationArrow = true
            )
        }
    }

    /**
     * All three checks must pass: the branch flag is true and both the city list and the branch
     * list are non-empty. A null profile or branch yields false.
     */
    fun handoverAnotherCityEnabled(): Boolean {
        return (carProfileView.value?.branch?.canHandoverAnotherCity == true
                && carProfileView.value?.branch?.HandoverCityList.isNullOrEmpty().not()
                && carProfileView.value?.branch?.handoverBranchList.isNullOrEmpty().not())
    }

    fun getDropOffBranchDetails() {
        // The id is blank when no city is current or none of its branches is selected, so there is
        // nothing to fetch.
        if (handoverBranchId.isBlank()) {
            return
        }
        val function: suspend () -> Unit = {
            viewModel.handleResult(
                getBranchDetailsUseCase.invoke(handoverBranchId)
            ) { result ->
                dropOffBranch = result.data
            }
        }
        // show a blocking loader while fetching; on failure keep a retry and report the error
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        viewModel.loading.value = loading
        viewModel.viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation working, so it is not reported as an
                // error or stored for retry.
                if (e is CancellationException) throw e
                // The retry keeps the same loader and suspend block so the same fetch can be run
                // again.
                viewModel.latestRetry = RetryOperation(loading, function)
                viewModel.handelError(e)
                Timber.e(e)
            } finally {
                // Runs on success, failure and cancellation alike, so the full-screen loader never
                // stays up.
                viewModel.hideLoading(loading)
            }
        }
    }

    /**
     * Free when the city item is flagged free or its price string is exactly "0".
     */
    val isHandoverPriceFree: Boolean
        get() = handoverAnotherCityBranch.value?.isFree == true || handoverAnotherCityBranch.value?.price == "0"

    fun onCanHandoverInAnotherCitySwitchClicked() {
        // A null value counts as off, so the first click turns the switch on.
        handoverAnotherCityServiceEnabledSwitch.value =
            handoverAnotherCityServiceEnabledSwitch.value != true

        handleHandoverAnotherCityData()
        updateCarPrice()
    }

    val isHandoverAnotherCityServiceEnabled: Boolean
        get() = handoverAnotherCityServiceEnabledSwitch.value == true

    val handoverAnotherCityPrice: String
        get() {
            // Stays empty when no city is current or a non-free city has a null price.
            var price = ""
            if (handoverAnotherCityBranch.value != null) {
                price = if (isHandoverPriceFree) {
                    viewModel.applicationResource.getString(R.string.service_fee_free)
                } else {
                    getHandoverPrice()?.let {
                        viewModel.applicationResource.getString(
                            R.string.service_fee,
                            it.toString()
                        )
                    } ?: ""
                }
            }
            return price
        }

    private fun getHandoverPrice(): String? {
        return handoverAnotherCityBranch.value?.price
    }

    private fun getAreaFormatted(): String {
        val cityName = handoverAnotherCityBranch.value?.cityName ?: ""
        // The area comes from the selected branch of the current city. It is null when nothing is
        // selected, and Mapper receives it that way.
        val areaName = handoverAnotherCityBranch.value?.childItemList?.firstOrNull {
            it.isSelected
        }?.districtName
        return Mapper.getAreaFormatted(cityName, areaName)
    }

    /**
     * By the code's indexing, idList[0] is the branch id and idList[1] the city id. The list is
     * cast as holding only HandoverCityParentView items. If the new city is not found, the old
     * branch is still deselected and the current city stays the same.
     */
    @Suppress("UNCHECKED_CAST")
    fun onHandoverBranchChanged(idList: List<Int>) {
        // reset the previously selected one
        (handoverBranchesList.value as List<HandoverCityParentView>)
            .firstOrNull { it.cityId == handoverAnotherCityBranch.value?.cityId }
            ?.childItemList?.firstOrNull { it.isSelected }?.isSelected = false
        // set the new one
        (handoverBranchesList.value as List<HandoverCityParentView>)
            .firstOrNull { it.cityId == idList[1] }
            ?.also { cityItem ->
                cityItem.childItemList.firstOrNull { it.branchId == idList[0] }?.isSelected = true
                // The isSelected flags are changed in place on shared items, so the current city
                // and the published list both see the new selection.
                handoverAnotherCityBranch.value = cityItem
            }

        handleHandoverAnotherCityData()
        updateCarPrice()
    }

    fun setupHandoverBranchesList() {
        if (handoverAnotherCityEnabled()) {
            val citiesList =
                carProfileView.value?.branch?.HandoverCityList?.toHandoverCityParentView(
                    carProfileView.value?.branch?.handoverBranchList
                )

            // Cities that have no branches are dropped before the first one is taken as the
            // default.
            handoverBranchesList.value = citiesList?.filter { it.childItemList.isNotEmpty() }
            (handoverBranchesList.value?.firstOrNull() as HandoverCityParentView?)
                ?.childItemList?.firstOrNull()?.isSelected = true
            // The first remaining city becomes current, and its first branch was just marked
            // selected.
            handoverAnotherCityBranch.value =
                handoverBranchesList.value?.firstOrNull() as HandoverCityParentView?

            if (CarFilter.handoverAnotherCity == true) {
                // This call toggles the switch, so it ends up on only if it was off before.
                onCanHandoverInAnotherCitySwitchClicked()
            }
        }
    }

    /**
     * For example, a selected branch with id 42 gives "42". No current city or no selected branch
     * gives "".
     */
    val handoverBranchId: String
        get() = handoverAnotherCityBranch.value?.childItemList?.firstOrNull { it.isSelected }?.branchId?.toString() ?: ""

    val handoverCityId: String
        get() = handoverAnotherCityBranch.value?.cityId?.toString() ?: ""

    val handoverCityName: String
        get() = handoverAnotherCityBranch.value?.cityName ?: ""
}
