/*
 * Asks the home repository whether the lucky wheel is locked and returns its AppResult to the
 * caller unchanged.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class IsLuckyWheelLockedUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {
    suspend operator fun invoke(): AppResult<Boolean> {
        return repository.isLuckyWheelLocked()
    }
}
