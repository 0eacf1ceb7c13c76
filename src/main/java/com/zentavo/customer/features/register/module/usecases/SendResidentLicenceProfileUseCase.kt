/*
 * Sends a resident's ID with its version, expiry dates, licence number, location, nationality and
 * image references to the repository in one call, and returns the resulting user or error
 * unchanged.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

/**
 * The repository is handed to BaseUseCase and is used here only through its repository property.
 */
class SendResidentLicenceProfileUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    /**
     * version goes unchanged as an Int. Nothing is checked here, so empty strings pass straight through.
     */
    suspend operator fun invoke(status: String,
                                residentId: String,
                                version: Int,
                                residentIdExpireAt: String,
                                driverLicenseNumber: String,
                                cityId: String?,
                                dob: String,
                                nationalityId: String?,
                                driverLicenseExpireAt: String,
                                driverLicenseImage: String,
                                licenseSelfieImage: String
    ): AppResult<User> {
        // Every argument is named, so the reordering against the parameter list keeps each value
        // on its field; cityId and nationalityId are the only ones allowed to be null and are
        // forwarded as null when absent.
        return repository.sendResidentLicenceData(
            residentId = residentId,
            version = version,
            residentIdExpireAt = residentIdExpireAt,
            dob = dob,
            nationalityId = nationalityId,
            cityId = cityId,
            driverLicenseExpireAt = driverLicenseExpireAt,
            driverLicenseImage = driverLicenseImage,
            licenseSelfieImage = licenseSelfieImage,
            status = status,
            driverLicenseNumber = driverLicenseNumber
        )
    }
}
