/*
 * Stores a new profile image by passing its URL to the repository and returning the updated user
 * or the error it reports.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class UpdateProfileImageUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository){

    suspend operator fun invoke(imageUrl: String): AppResult<User> {
        return repository.updateUserProfileImage(imageUrl)
    }
}
