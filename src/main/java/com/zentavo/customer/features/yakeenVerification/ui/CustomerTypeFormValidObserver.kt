package com.zentavo.customer.features.yakeenVerification.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CustomerTypeFormValidObserver<T>(
    private val mediatorLiveData: MediatorLiveData<Boolean>,
    private val viewModel: YakeenVerificationViewModel
): Observer<T> {
    /**
     * The changed value is ignored and validity is recomputed from the view model, so this can
     * observe any source field of any type.
     */
    override fun onChanged(p0: T) {
        // No selected type, or an unknown key, makes the form invalid; visitor nationality only
        // has to be non-null.
        mediatorLiveData.value = when(viewModel.selectedCustomerType.value?.key){
            "citizen" -> viewModel.nationalId.value.isNullOrEmpty().not() && viewModel.driverLicenceExpirationDate.value.isNullOrEmpty().not()
            "resident" -> viewModel.iqamaNo.value.isNullOrEmpty().not() && viewModel.driverLicenceExpirationDate.value.isNullOrEmpty().not()
            "gulf_citizen" -> viewModel.gulfNationalId.value.isNullOrEmpty().not()
                    && viewModel.dateOfBirth.value.isNullOrEmpty().not()
                    &&  viewModel.driverLicenseNo.value.isNullOrEmpty().not()
                    && viewModel.driverLicenceExpirationDate.value.isNullOrEmpty().not()

            "visitor" -> viewModel.nationality.value != null
                    && viewModel.passportNo.value.isNullOrEmpty().not()
                    && viewModel.passportExpirationDate.value.isNullOrEmpty().not()
                    && viewModel.driverLicenseNo.value.isNullOrEmpty().not()
                    && viewModel.driverLicenceExpirationDate.value.isNullOrEmpty().not()
            else -> false
        }
    }
}
