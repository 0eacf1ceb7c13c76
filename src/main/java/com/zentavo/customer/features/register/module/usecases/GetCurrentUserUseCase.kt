/*
 * Non-suspending use case that returns repository.getCurrentUser() directly, so it runs
 * synchronously on the caller's thread.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class GetCurrentUserUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    operator fun invoke() = repository.getCurrentUser()
}
