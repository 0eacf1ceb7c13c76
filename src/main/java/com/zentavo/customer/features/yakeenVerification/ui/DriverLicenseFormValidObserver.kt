/*
 * Each time a watched source changes, recomputes whether the upload form is complete and writes
 * the result into the shared mediator.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DriverLicenseFormValidObserver<T>(
    private val mediatorLiveData: MediatorLiveData<Boolean>,
    private val viewModel: YakeenVerificationViewModel
) : Observer<T> {
    override fun onChanged(p0: T) {
        mediatorLiveData.value =
            if (viewModel.selectedCustomerType.value?.key == "visitor") {
                // A null or empty value counts as missing, and visitors also need the passport
                // front.
                viewModel.driverLicense.value.isNullOrEmpty()
                    .not() && viewModel.passportFront.value.isNullOrEmpty().not()
            }
            else viewModel.driverLicense.value.isNullOrEmpty().not()
    }
}
