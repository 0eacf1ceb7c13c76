/*
 * Holds the full list of city parents with their branch children, a filtered list for display, and
 * the selected branch and city ids. start must be called first: it maps the input and seeds the
 * selection from any branch already flagged as selected. A click clears old flags, sets the flag
 * on the clicked item and fires a one-shot event so the screen rebinds. Filtering only changes
 * which city items are shown, so the selection survives on the shared item objects.
 */
package com.zentavo.customer.features.car.screens.handoverAnotherCity

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.expandablelist.ParentListItem
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toHandoverCityParentView
import com.zentavo.customer.features.car.module.view.HandoverBranchChildView
import com.zentavo.customer.features.car.module.view.HandoverCityParentView

class HandoverBranchesViewModel : AppBaseViewModel() {

    private val handoverBranchesList = MutableLiveData<List<ParentListItem>>()
    val branchFilterList = MutableLiveData<List<ParentListItem>>()
    val notifyBranchesItems = SingleLiveEvent<Void>()

    /**
     * -1 means no selection; the value stays so until start finds a flagged branch or a click sets
     * it.
     */
    var branchId: Int = -1
    var cityId: Int = -1
        private set

    fun start(handoverBranches: Array<HandoverCityParentView>) {
        handoverBranchesList.value = handoverBranches.map { it.toHandoverCityParentView() }
        branchFilterList.value = handoverBranchesList.value

        // Only the first city holding a selected branch is used, and within it only the first
        // selected branch.
        val defaultCity = handoverBranchesList.value?.find { city ->
            (city as HandoverCityParentView).childItemList.any { branch -> (branch as HandoverBranchChildView).isSelected }
        } as HandoverCityParentView?
        if (defaultCity != null) {
            cityId = defaultCity.cityId
            branchId = (defaultCity.childItemList.find { branch -> (branch as HandoverBranchChildView).isSelected } as HandoverBranchChildView?)?.branchId ?: -1
        }

    }

    fun onBranchChildClicked(child: HandoverBranchChildView) {
        clearCurrentSelection()
        setBranchChildSelection(child)
        notifyBranchesItems.call()
    }

    private fun clearCurrentSelection() {
        branchFilterList.value?.forEach { city ->
            val selectedBranch = (city as HandoverCityParentView).childItemList.find { (it as HandoverBranchChildView).isSelected }
            (selectedBranch as HandoverBranchChildView?)?.isSelected = false
        }
        // Filtered entries are the same objects as the full list's, so this pass also clears flags
        // in cities hidden by the current filter.
        handoverBranchesList.value?.forEach { city ->
            val selectedBranch = (city as HandoverCityParentView).childItemList.find { (it as HandoverBranchChildView).isSelected }
            (selectedBranch as HandoverBranchChildView?)?.isSelected = false
        }
    }

    private fun setBranchChildSelection(child: HandoverBranchChildView) {
        child.isSelected = true
        branchId = child.branchId
        cityId = child.cityId
    }

    fun performFiltering(query: String) {
        // A blank query restores the full list. Otherwise the untrimmed query is matched
        // case-insensitively against city names, so "ber" keeps a city named "Berlin".
        branchFilterList.value = if (query.trim().isEmpty())
            handoverBranchesList.value
        else
            handoverBranchesList.value.orEmpty().filter {
                (it as HandoverCityParentView).cityName.contains(query, true)
            }
    }
}
