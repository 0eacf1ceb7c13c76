/*
 * Keeps a list of extension requests handed in through start and publishes it to observers through
 * LiveData, but only after a one-second pause.
 */
package com.zentavo.customer.features.rentals.extensionsHistory

import androidx.lifecycle.MutableLiveData
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import kotlinx.coroutines.delay

class ExtensionsHistoryViewModel : AppBaseViewModel() {
    val extensionRequests = MutableLiveData<List<ExtensionRequestView>>()

    fun start(extensionRequests: List<ExtensionRequestView>) = wrapBlockingCode {
        delay(1000)
        // The qualified this is needed because the parameter of the same name shadows the
        // property.
        this@ExtensionsHistoryViewModel.extensionRequests.value = extensionRequests
    }
}
