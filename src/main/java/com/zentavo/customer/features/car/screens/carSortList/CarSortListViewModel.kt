/*
 * Builds a fixed list of five sort options with localized titles and keeps the value the sort
 * sheet will return. On start it marks the option that matches CarFilter.carGroupingSortType, or
 * distance if none is stored, and sets sortTypeValue to that type. Later taps and Clear change
 * only sortTypeValue.
 */
package com.zentavo.customer.features.car.screens.carSortList

import com.calridex.base.data.model.Markable
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.domain.SortType
import com.zentavo.customer.features.car.module.view.SortTypeItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

class CarSortListViewModel : AppBaseViewModel() {

  val sortTypeList = SingleLiveEvent<List<Markable<SortTypeItemView>>>()
  var sortTypeValue: String? = null
    private set

  fun start() {
    setupSortTypeItemViewList()
  }

  fun setSelectedSortType(type: String) {
    // Distance maps to null, e.g. tapping distance and then Apply returns null, not the distance
    // type string.
    sortTypeValue = if (type == SortType.DISTANCE.type) null else type
  }

  private fun setupSortTypeItemViewList() {
    val mList = mutableListOf<SortTypeItemView>()
    mList.add(SortTypeItemView(SortType.DISTANCE, applicationResource.getString(R.string.by_distance)))
    mList.add(
      SortTypeItemView(
        SortType.DAILY_PRICE_ASC,
        applicationResource.getString(R.string.lowest_price_first)
      )
    )
    mList.add(
      SortTypeItemView(
        SortType.DAILY_PRICE_DESC,
        applicationResource.getString(R.string.highest_price_first)
      )
    )
    mList.add(
      SortTypeItemView(
        SortType.MAX_DISTANCE_PER_DAY,
        applicationResource.getString(R.string.more_kilometer_allowed)
      )
    )
    mList.add(
      SortTypeItemView(
        SortType.CURRENT_OPEN_BRANCHES,
        applicationResource.getString(R.string.sort_by_branch_view_status_open)
      )
    )

    val list = mList.map { Markable(it) }

    // If the stored type matches no option, no row is marked, but sortTypeValue still takes that
    // type.
    val selectedType = CarFilter.carGroupingSortType ?: SortType.DISTANCE.type
    list.find { it.data.sortType.type == selectedType }?.apply {
      isSelected = true
    }
    sortTypeValue = selectedType
    sortTypeList.value = list
  }

  fun onClearClicked() {
    setSelectedSortType(SortType.DISTANCE.type)
  }
}
