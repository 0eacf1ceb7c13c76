/*
 * Synchronous use case that returns repository.isUserLoggedIn() as a non-null Boolean and adds no
 * logic of its own.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class IsLoggedInUserUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    operator fun invoke(): Boolean = repository.isUserLoggedIn()
}
