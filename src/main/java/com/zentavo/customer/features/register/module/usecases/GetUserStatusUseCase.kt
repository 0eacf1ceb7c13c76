/*
 * Synchronous use case that returns the repository's UserStatus as it is. The caller must check
 * its nullable token and completion flags.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository
import com.zentavo.customer.features.register.module.domain.UserStatus

class GetUserStatusUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    operator fun invoke(): UserStatus = repository.getUserStatus()
}
