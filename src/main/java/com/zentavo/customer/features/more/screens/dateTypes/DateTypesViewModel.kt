/*
 * Keeps the user's choice between the Gregorian and Hijri date types. On creation it reads the
 * cached choice and publishes a two-item list with the matching item marked. Taps go to
 * setSelectedDateType. saveDateType stores the current value, then triggers
 * navigateToPreviousScreen.
 */
package com.zentavo.customer.features.more.screens.dateTypes

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.Mapper.toMarkableItem
import com.zentavo.customer.features.more.module.dateTypes.DateTypeItemView
import com.zentavo.customer.features.more.module.useCases.GetDateTypeCacheUseCase
import com.zentavo.customer.features.more.module.useCases.SaveDateTypeUseCase

class DateTypesViewModel(
    private val getDateTypeCacheUseCase: GetDateTypeCacheUseCase,
    private val saveDateTypeUseCase: SaveDateTypeUseCase
) : AppBaseViewModel() {

    /**
     * Stays Gregorian until the cached value loads; saveDateType writes whatever this holds.
     */
    var dateTypeValue = 1

    val dateTypeList: MutableLiveData<List<Markable<DateTypeItemView>>> = MutableLiveData()

    val navigateToPreviousScreen: SingleLiveEvent<Void> = SingleLiveEvent()

    companion object {
        const val GREGORIAN_DATE_ID = 1
        const val HIJRI_DATE_ID = 2
    }

    init {
        wrapBlockingOperation {
            handleResult(getDateTypeCacheUseCase()) {
                // A cached value of 0 means nothing was saved yet, so fall back to Gregorian
                dateTypeValue = if (it.data.toInt() == 0) GREGORIAN_DATE_ID else it.data.toInt()
                val temp = mutableListOf<Markable<DateTypeItemView>>()
                temp.add(
                    DateTypeItemView(GREGORIAN_DATE_ID, R.string.gregorian_date)
                        .toMarkableItem(dateTypeValue == GREGORIAN_DATE_ID)
                )
                temp.add(
                    DateTypeItemView(HIJRI_DATE_ID, R.string.hijri_date)
                        .toMarkableItem(dateTypeValue == HIJRI_DATE_ID)
                )
                // When the cache holds 1 or 2, exactly one item is marked; any other nonzero value
                // leaves both unmarked.
                dateTypeList.value = temp
            }
        }
    }

    fun setSelectedDateType(dateTypeId: Int) {
        // Any id is accepted unchecked, and dateTypeList is not updated to match.
        dateTypeValue = dateTypeId
    }

    fun saveDateType() {
        wrapBlockingOperation {
            // After picking Hijri, this saves 2; navigation is requested right after the call.
            saveDateTypeUseCase(dateTypeValue)
            navigateToPreviousScreen.call()
        }
    }

}
