/*
 * Sends a citizen's identity and driving licence details to the repository in a single call and
 * returns the updated user, or the repository's error, as it comes back.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

/**
 * Receives its repository through the BaseUseCase constructor and reads it back as repository.
 */
class SendCitizenLicenceProfileUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    /**
     * Nothing is checked here, so empty strings pass straight through.
     */
    suspend operator fun invoke(status: String,
                                nationalId: String,
                                nationalIdVersion: Int,
                                nationalIdExpireAt: String,
                                cityId: String?,
                                dob: String,
                                driverLicenseExpireAt: String,
                                driverLicenseNumber: String,
                                driverLicenseImage: String,
                                licenseSelfieImage: String
    ): AppResult<User> {
        // Named arguments bind each value by name, so the order here, which differs from the
        // parameter list, cannot swap fields; only cityId may be null.
        return repository.sendCitizenLicenceData(
            nationalId =nationalId,
            nationalIdVersion =nationalIdVersion,
            nationalIdExpireAt =nationalIdExpireAt,
            cityId =cityId,
            dob =dob,
            driverLicenseExpireAt =driverLicenseExpireAt,
            driverLicenseImage =driverLicenseImage,
            licenseSelfieImage =licenseSelfieImage,
            status = status,
            driverLicenseNumber = driverLicenseNumber
        )
    }

}
