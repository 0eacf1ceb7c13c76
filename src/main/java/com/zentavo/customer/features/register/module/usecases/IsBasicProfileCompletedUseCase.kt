/*
 * Synchronous use case that returns repository.isBasicProfileCompleted() as a non-null Boolean,
 * unlike the nullable basicProfileCompleted flag in UserStatus.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class IsBasicProfileCompletedUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    operator fun invoke(): Boolean = repository.isBasicProfileCompleted()
}
