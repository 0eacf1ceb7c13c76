/*
 * Synchronous use case that returns repository.hasToken() as a non-null Boolean, with no extra
 * checks or mapping.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class HasTokenUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    operator fun invoke(): Boolean = repository.hasToken()
}
