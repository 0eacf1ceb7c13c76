/*
 * Wraps IHomeRepository.checkCarCouponAvailability so callers can write useCase(carId,
 * couponValue).
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.CarCoupon

class CheckCarCouponAvailabilityUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Forwards both strings in the same order without checking or mapping them, and returns the
     * repository's AppResult as is.
     */
    suspend operator fun invoke(carId: String, couponValue: String): AppResult<CarCoupon> {
        return repository.checkCarCouponAvailability(carId, couponValue)
    }
}
