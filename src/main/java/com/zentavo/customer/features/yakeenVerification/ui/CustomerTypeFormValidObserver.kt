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
        // No selected type, or an unknown key, makes the form invalid. Each type needs the fields
        // its form shows: ids by their rules, expiry dates not past; visitor nationality only has
        // to be non-null.
        mediatorLiveData.value = when(viewModel.selectedCustomerType.value?.key){
            "citizen" -> viewModel.nationalId.value?.isValidNationalId() == true && viewModel.driverLicenceExpirationDate.value?.isValidDate() == true
            "resident" -> viewModel.iqamaNo.value?.isValidIqamaNumber() == true && viewModel.driverLicenceExpirationDate.value?.isValidDate() == true
            "gulf_citizen" -> viewModel.gulfNationalId.value?.isValidGulfIDNumber() == true
                    && viewModel.dateOfBirth.value.isNullOrEmpty().not()
                    &&  viewModel.driverLicenseNo.value?.isValidDrivingLicenseNumber() == true
                    && viewModel.driverLicenceExpirationDate.value?.isValidDate() == true

            "visitor" -> viewModel.nationality.value != null
                    && viewModel.passportNo.value?.isValidPassportNumber() == true
                    && viewModel.passportExpirationDate.value?.isValidDate() == true
                    && viewModel.driverLicenseNo.value?.isValidDrivingLicenseNumber() == true
                    && viewModel.driverLicenceExpirationDate.value?.isValidDate() == true
            else -> false
        }
    }
}
