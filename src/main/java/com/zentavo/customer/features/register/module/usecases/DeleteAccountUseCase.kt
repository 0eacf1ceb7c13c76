/*
 * Suspending use case that forwards to repository.deleteAccount() and returns its result
 * unchanged. Call it from a coroutine.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class DeleteAccountUseCase (repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    suspend operator fun invoke() = repository.deleteAccount()
}
