/*
 * Holds whether the error dialog should offer navigation to the cars list, as LiveData that start
 * sets and the fragment observes.
 */
package com.zentavo.customer.features.car.screens.dateTimeFailed

import androidx.lifecycle.MutableLiveData
import com.zentavo.customer.common.viewModel.AppBaseViewModel

class ErrorSelectingDateViewModel : AppBaseViewModel() {
    val showNavigationToCarListButton = MutableLiveData<Boolean>()
    fun start(navigationToCarListEnabled: Boolean) {
        showNavigationToCarListButton.value = navigationToCarListEnabled
    }
}
