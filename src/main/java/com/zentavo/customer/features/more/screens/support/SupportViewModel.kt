/*
 * View model for the support screen that asks the use case whether the customer has earlier
 * complaints and publishes the answer through a one-shot event. Callers trigger the check with the
 * function and read the answer from the field of the same name.
 */
package com.zentavo.customer.features.more.screens.support

import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.useCases.HasPreviousComplaintsUseCase

class SupportViewModel(
    private val hasPreviousComplaintsUseCase: HasPreviousComplaintsUseCase
) : AppBaseViewModel() {
    val hasPreviousComplaints = SingleLiveEvent<Boolean>()


    fun hasPreviousComplaints() {
        // The lookup is wrapped with a full-screen, not-cancelable loading status handed to the
        // base class.
        wrapBlockingOperation(Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
            val result = hasPreviousComplaintsUseCase.invoke()
            handleResult(result) {
                hasPreviousComplaints.value = it.data
            }
        }
    }
}
