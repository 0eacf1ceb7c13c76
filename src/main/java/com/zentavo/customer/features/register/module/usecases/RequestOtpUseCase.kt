/*
 * Gates an OTP request on a validity flag the caller computes. A false flag yields a local
 * validation error with a localized message, and the repository is not called. Otherwise the phone
 * number and WhatsApp choice go to the repository, and its result is returned unchanged.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.common.IApplicationResource
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.LocalException
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.data.IUserRepository
import com.zentavo.customer.features.register.module.domain.Otp
import org.koin.core.KoinComponent
import org.koin.core.inject

class RequestOtpUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {

    // Resolved from the root Koin scope on first use
    private val applicationResource: IApplicationResource by lazy {
        // Because the delegate is lazy, this lookup runs only when the error branch first reads
        // it, so a valid request never touches Koin.
        object : KoinComponent {
            val value: IApplicationResource by inject()
        }.value
    }

    suspend operator fun invoke(
        phone: String,
        viaWhatsapp: Boolean,
        isValid: Boolean
    ): AppResult<Otp> {
        if(!isValid) {
            return AppResult.Error(
                LocalException(
                    ErrorType.Local.Validation.validationError,
                    applicationResource.getString(R.string.invalid_mobile_format)
                )
            )
        }
        return repository.requestOtp(
            phone = phone,
            viaWhatsapp = viaWhatsapp
        )
    }
}
