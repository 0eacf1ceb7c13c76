package com.zentavo.customer.features.car.screens.shift

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.model.Markable
import com.zentavo.customer.common.viewModel.AppBaseViewModel

/**
 * The `SelectShiftOrTimeViewModel` class is responsible for managing the shift or time selection data and logic.
 * It extends the [AppBaseViewModel].
 */
class SelectShiftOrTimeViewModel : AppBaseViewModel() {
    // LiveData for the shift or time list
    val shiftOrTimeList = MutableLiveData<List<Markable<ShiftOrTimeViewData>>>()

    // Function to initialize the view model with the shift or time list
    fun start(shiftOrTimeList: Array<ShiftOrTimeViewData>) {
        // Convert the array of `ShiftOrTimeViewData` to a list of `Markable<ShiftOrTimeViewData>`
        val list = shiftOrTimeList.map {
            // Each item starts marked from its own isSelected flag, so the caller's current choice
            // shows as selected when the sheet opens. Each call replaces the whole list.
            Markable(
                it, isSelected = it.isSelected
            )
        }
        // Update the LiveData with the new shift or time list
        this.shiftOrTimeList.value = list
    }
}
