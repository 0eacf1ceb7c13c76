/*
 * Holds observable state for a date-and-time picker screen: the chosen dates, a single-date mode
 * flag, time strings and a one-shot event that enables or disables confirmation. isTimeVisible is
 * derived from the other fields. onStartDateInvalid and onStartDateValid switch the private
 * invalid flag and push the matching confirm-button state.
 */
package com.zentavo.customer.features.search.selectdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel

import java.util.Date

class SelectDateTimeViewModel : AppBaseViewModel() {
    val startDate = MutableLiveData<Date?>(null)
    val endDate = MutableLiveData<Date?>(null)
    val isSingleDate = MutableLiveData<Boolean>(false)
    private val startDateInvalid = MutableLiveData<Boolean?>(null)
    /**
     * True while the start date is flagged invalid, or once the dates needed for the
     * current mode (one date, or a start and an end date) have been picked.
     */
    val isTimeVisible: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        // Only startDate and endDate are sources here. Changing isSingleDate or startDateInvalid
        // on its own does not recompute the value; for example, the effect of onStartDateInvalid
        // shows only after a date next emits.
        listOf<LiveData<Date?>>(startDate, endDate).forEach {
            addSource(it) {
                value = startDateInvalid.value == true || isSingleDate.value!! && startDate.value != null
                        || !isSingleDate.value!! && startDate.value != null && endDate.value != null
            }
        }
        value = null
    }
    val startTime = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()
    private val _confirmButtonEnabled = SingleLiveEvent<Boolean>()
    val confirmButtonEnabled: SingleLiveEvent<Boolean> = _confirmButtonEnabled

    fun onStartDateInvalid() {
        startDateInvalid.value = true
        _confirmButtonEnabled.value = false
    }

    fun onStartDateValid() {
        startDateInvalid.value = null
        _confirmButtonEnabled.value = true
    }
}
