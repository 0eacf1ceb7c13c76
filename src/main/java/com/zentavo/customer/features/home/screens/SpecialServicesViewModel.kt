/*
 * Mixes a shared special-services loader into a BaseViewModel. The implementer supplies the view
 * model, a LiveData list and the use case, and getSpecialExtraServicesRequest fills that list. The
 * request runs under a full-screen, non-cancelable loader. On a result, three fixed entries are
 * placed ahead of the fetched services before the list is published.
 */
package com.zentavo.customer.features.home.screens

import androidx.lifecycle.MutableLiveData
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.Mapper.toSearchByServiceItemView
import com.zentavo.customer.features.car.module.usecases.GetSpecialExtraServicesUseCase
import com.zentavo.customer.features.home.module.entites.view.SearchByServiceItemView

interface SpecialServicesViewModel {
    companion object {
        /**
         * Passed as the only argument to the use case on every request.
         */
        private const val EXTRA_SERVICE_LIMIT = 300
        /**
         * Built-in entries with ids -2, -13 and -14 that lead every published list, whatever the
         * fetch returns.
         */
        val specialStaticExtraServiceList = listOf(
            SearchByServiceItemView(
                id = -2,
                iconResId = R.drawable.ic_big_map,
                titleResId = R.string.home_near_by_label_unlimited_kilometers
            ),
            SearchByServiceItemView(
                id = -13,
                iconResId = R.drawable.ic_handover_another_city,
                titleResId = R.string.home_handover_another_branch
            ),
            SearchByServiceItemView(
                id = -14,
                iconResId = R.drawable.ic_home_full_insurance,
                titleResId = R.string.home_full_insurance
            )
        )
    }

    val viewModel: BaseViewModel
    val specialExtraServiceList: MutableLiveData<MutableList<SearchByServiceItemView>>
    val getSpecialExtraServicesUseCase: GetSpecialExtraServicesUseCase


    fun getSpecialExtraServicesRequest() {
        viewModel.wrapBlockingOperation(loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
            // Empties the current list in place before the call. This alone does not notify
            // observers, and nothing happens if the value is null.
            specialExtraServiceList.value?.clear()
            viewModel.handleResult(getSpecialExtraServicesUseCase.invoke(EXTRA_SERVICE_LIMIT)) {

                // static services first, then the fetched ones ordered by display order
                val tempList: MutableList<SearchByServiceItemView> = mutableListOf()
                tempList.addAll(specialStaticExtraServiceList)
                // Sorted ascending by displayOrder, so orders 3, 1, 2 land as 1, 2, 3 after the
                // three static entries. sortedBy is stable, so equal orders keep their fetched
                // order.
                tempList.addAll(it.data.sortedBy { extraServiceItem -> extraServiceItem.displayOrder }
                    .map { specialExtraServiceItem -> specialExtraServiceItem.toSearchByServiceItemView() })

                // Assigning a fresh list replaces the one cleared above and notifies observers.
                specialExtraServiceList.value = tempList
                specialExtraServiceList.value = specialExtraServiceList.value
            }
        }
    }

}
