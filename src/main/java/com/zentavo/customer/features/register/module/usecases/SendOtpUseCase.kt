/*
 * Submits the phone number and the pass code the user typed to the repository and returns the user
 * status it reports.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository
import com.zentavo.customer.features.register.module.domain.UserStatus

class SendOtpUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    suspend operator fun invoke(
        phone: String,
        passCode: String
    ): AppResult<UserStatus> {
        // These arguments are positional, so their order must match the repository's signature.
        return repository.sendOtp(phone, passCode)
    }

}
