/*
 * Function object for a successful upload that writes the returned image's imageUser into the view
 * model's userProfileImage.
 */
package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.register.module.domain.LicenceImage

internal class UploadProfileImageResultHandler(private val viewModel: ProfileViewModel) :
    (AppResult.Success<LicenceImage>) -> Unit {
    override fun invoke(uploadResult: AppResult.Success<LicenceImage>) {
        // Assigning value is a synchronous LiveData set, so this must run on the main thread.
        viewModel.userProfileImage.value = uploadResult.data.imageUser
    }
}
