/*
 * Wraps IHomeRepository.checkCouponAvailability as a use case that callers invoke like a function.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.Coupon

class CheckCouponAvailabilityUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Passes the coupon string straight through without trimming or checking it, so an empty value
     * reaches the repository unchanged.
     */
    suspend operator fun invoke(couponValue: String): AppResult<Coupon> {
        return repository.checkCouponAvailability(couponValue)
    }
}
