/*
 * Hands three optional document strings, in order, to the user repository's upload call and
 * returns its result.
 */
package com.zentavo.customer.features.yakeenVerification.usecase

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class UploadYakeenDocumentsUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {
    /**
     * As an operator invoke, callers run the use case like a function, for example useCase(a, b,
     * c).
     */
    suspend operator fun invoke(
        driverLicence: String?,
        passportFront: String?,
        driverLicenseWithSelfie: String?
    ) = repository.uploadYakeenDocuments(
        driverLicence,
        passportFront,
        driverLicenseWithSelfie
    )
}
