package com.zentavo.customer.features.yakeenVerification.usecase

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class VerifyYakeenProfileUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {
    /**
     * All eight arguments are Strings passed by position, all but status nullable, so swapping
     * two still compiles but sends the wrong field.
     */
    suspend operator fun invoke(
        status: String,
        nationalId: String?,
        nationalityId: String?,
        passportNo: String?,
        driverLicenseNo: String?,
        dateOfBirth: String?,
        passportExpirationDate: String?,
        driverLicenceExpirationDate: String?
    ) = repository.verifyYakeenProfile(
        status,
        nationalId,
        nationalityId,
        passportNo,
        driverLicenseNo,
        dateOfBirth,
        passportExpirationDate,
        driverLicenceExpirationDate
    )
}
