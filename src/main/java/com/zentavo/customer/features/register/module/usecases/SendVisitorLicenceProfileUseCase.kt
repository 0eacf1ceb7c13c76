/*
 * Sends a visitor's passport, border number, visa, licence and image data to the repository in one
 * call and returns the resulting user or error unchanged.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class SendVisitorLicenceProfileUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    /**
     * nationalityId defaults to null so callers may omit it, and visaImage may be null; no field
     * is validated here, so empty strings reach the repository as given.
     */
    suspend operator fun invoke(
        status: String,
        passportNumber: String,
        borderNumber: String,
        passportExpireAt: String,
        driverLicense: String,
        passportFrontImage: String,
        visaImage: String?,
        dob: String,
        driverLicenseExpireAt: String,
        driverLicenceImage: String,
        licenseSelfieImage: String,
        nationalityId: String? = null
    ): AppResult<User> {
        // Named arguments keep each value on its matching field.
        return repository.sendVisitorLicenceData(
            passportNumber = passportNumber,
            passportExpireAt = passportExpireAt,
            driverLicense = driverLicense,
            passportFrontImage = passportFrontImage,
            visaImage = visaImage,
            dob = dob,
            driverLicenseExpireAt = driverLicenseExpireAt,
            driverLicenceImage = driverLicenceImage,
            licenseSelfieImage = licenseSelfieImage,
            nationalityId = nationalityId,
            status = status,
            borderNumber = borderNumber
        )
    }
}
