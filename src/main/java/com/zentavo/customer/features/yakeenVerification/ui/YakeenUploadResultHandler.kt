/*
 * Handles a successful licence image upload by copying imageUser into the view model field that
 * matches selectedTopic. "license.back" goes to driverLicense, "license.front" to
 * driverLicenseWithSelfie, and "profile.passport" to passportFront. A null or unknown topic
 * changes no field.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.register.module.domain.LicenceImage

internal class YakeenUploadResultHandler(private val viewModel: YakeenVerificationViewModel) :
    (AppResult.Success<LicenceImage>) -> Unit {
    override fun invoke(param: AppResult.Success<LicenceImage>) {
        viewModel.selectedTopic?.let {
            when (it) {
                "license.back" -> {
                    viewModel.driverLicense.value = param.data.imageUser
                }
                "license.front" -> {
                    viewModel.driverLicenseWithSelfie.value = param.data.imageUser
                }
                "profile.passport" -> {
                    viewModel.passportFront.value = param.data.imageUser
                }
            }
        }
        // The topic is cleared in every case, so a later result updates nothing until a new topic
        // is set.
        viewModel.selectedTopic = null
    }
}
