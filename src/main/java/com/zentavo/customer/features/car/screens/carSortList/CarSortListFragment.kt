/*
 * Shows the sort options in a bottom sheet and hands the chosen one back to the screen that opened
 * it. The view model builds the list and keeps the pending value, and the adapter reports taps to
 * it. Clear resets both to the first option. Apply stores the value in the previous back-stack
 * entry's saved state under KEY_SORT_ACTION and closes the sheet.
 */
package com.zentavo.customer.features.car.screens.carSortList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.customer.R

private val android.view.View.clearTextView: android.widget.TextView get() = findViewById(R.id.clearTextView)
private val android.view.View.sortRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.sortRecyclerView)
private val android.view.View.applySortButton: com.google.android.material.button.MaterialButton get() = findViewById(R.id.applySortButton)

class CarSortListFragment : BaseBottomSheetDialogFragment<CarSortListViewModel>() {

  companion object {
    const val KEY_SORT_ACTION = "result-key-sort=-action"
  }

  override fun getScreenName(): String = "car_sort_list"

  // A tap only records the type in the view model; nothing is returned until Apply.
  val adapter = SortTypeAdapter(
    onItemSelected = {
      viewModel.setSelectedSortType(it.data.sortType.type)
    }
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_car_sort_list, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.start()
    requireView().sortRecyclerView.adapter = adapter
    viewModel.sortTypeList.observe(viewLifecycleOwner) {
      adapter.submitList(it)
    }
    requireView().clearTextView.setOnClickListener {
      viewModel.onClearClicked()
      // The first row is the distance option, which is what onClearClicked selects in the view
      // model.
      adapter.selectDefaultItem()
    }

    requireView().applySortButton.setOnClickListener {
      val sortTypeValue = viewModel.sortTypeValue
      // After a tap or Clear, distance sort is held as null, and that null is stored as the
      // result.
      findNavController().previousBackStackEntry?.savedStateHandle?.set(
        KEY_SORT_ACTION,
        sortTypeValue
      )
      dismiss()
    }
  }

}
