/*
 * Suspending use case that passes isGulf to repository.getAllNationalities. Calling invoke() with
 * no argument passes null through unchanged.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class GetAllNationalitiesUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    suspend operator fun invoke(isGulf:Boolean? = null) = repository.getAllNationalities(isGulf)
}
