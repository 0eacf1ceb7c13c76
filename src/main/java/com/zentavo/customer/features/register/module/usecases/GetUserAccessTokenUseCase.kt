/*
 * Synchronous use case that returns the repository's access token. A null token becomes an empty
 * string, so callers never get null.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class GetUserAccessTokenUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    operator fun invoke(): String = repository.getUserAccessToken().orEmpty()
}
