package com.zentavo.customer.features.car.screens.searchTypes

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.view.CarFilterItemView

/**
 * The `SearchTypesViewModel` class holds the type list shown in the search types bottom sheet
 *  and filters it by title.
 */
class SearchTypesViewModel : AppBaseViewModel() {

    val typeList = SingleLiveEvent<List<CarFilterItemView>?>().apply {
        value = null
    }
    /**
     * Keeps the unfiltered list so every query filters the full set, not the previous result.
     */
    private val originalTypeList = SingleLiveEvent<List<CarFilterItemView>?>()

    // function is used to initialize the ViewModel with the initial type list
    fun start(typeList: Array<CarFilterItemView>?) {
        this.originalTypeList.value = typeList?.toList()
        this.typeList.value = this.originalTypeList.value
    }

    // function is used to perform filtering
    fun performFiltering(query: String) {
        // A blank or whitespace-only query restores the full list. Otherwise titles match
        // case-insensitively against the untrimmed query, so "su" matches "SUV" but " suv" does
        // not.
        typeList.value = if (query.trim().isEmpty()) {
            originalTypeList.value
        } else {
            originalTypeList.value
                ?.filter { it.title.contains(query, true) }
                ?.toMutableList()
        }
    }
}
