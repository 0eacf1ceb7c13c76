/*
 * Wraps IHomeRepository.getLuckyWheelPrize as a use case that callers invoke with no arguments.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.LuckyWheelPrize

class GetLuckyWheelPrizeUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Each call goes to the repository again, because this class stores no prize of its own, and
     * returns the repository's result unchanged.
     */
    suspend operator fun invoke(): AppResult<LuckyWheelPrize> {
        return repository.getLuckyWheelPrize()
    }
}
