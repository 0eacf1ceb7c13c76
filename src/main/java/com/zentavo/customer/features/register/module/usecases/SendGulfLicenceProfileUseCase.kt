/*
 * Sends a Gulf ID holder's ID, licence, date of birth, location and image references to the
 * repository in one call and returns the resulting user or error unchanged.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class SendGulfLicenceProfileUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    /**
     * nationalityId, cityId and nIdImage are the only nullable inputs, so they may be sent as
     * null; the rest are required strings that are not checked here, so empty values are passed on
     * as given.
     */
    suspend operator fun invoke(status: String,
                                gulfId: String,
                                driverLicenceNumber: String,
                                gulfIdExpireAt: String,
                                driverLicenseExpireAt: String,
                                dob: String,
                                nationalityId: String?,
                                cityId: String?,
                                driverLicenseImage: String,
                                licenseSelfieImage: String,
                                nIdImage: String?
    ): AppResult<User> {
        // Named arguments keep each value on its matching parameter despite the changed order.
        return repository.sendGulfLicenceData(
            gulfId =gulfId,
            driverLicenceNumber =driverLicenceNumber,
            gulfIdExpireAt =gulfIdExpireAt,
            dob =dob,
            nationalityId =nationalityId,
            cityId =cityId,
            driverLicenseExpireAt =driverLicenseExpireAt,
            driverLicenseImage =driverLicenseImage,
            licenseSelfieImage =licenseSelfieImage,
            status = status,
            nIdImage = nIdImage
        )
    }
}
