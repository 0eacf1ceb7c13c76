/*
 * Passes a basic profile of names, email, company and gender to the repository and returns its
 * user result unchanged, with no checks of its own.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class SendBasicProfileUseCase(
    repository: IUserRepository
): BaseUseCase<IUserRepository>(repository) {

    /**
     * title and middleName default to null, so callers may leave them out; the other fields must
     * be given but may still be null.
     */
    suspend operator fun invoke(title:String? = null,
                                firstName: String?,
                                middleName: String?=null,
                                lastName: String?,
                                email: String?,
                                companyName: String?,
                                gender: String?): AppResult<User> {
        return repository.sendBasicProfileData(
            title = title,
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            email = email,
            companyName = companyName,
            gender = gender
        )
    }
}
