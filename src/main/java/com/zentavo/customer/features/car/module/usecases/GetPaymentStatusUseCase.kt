/*
 * Returns the payment status for a rental by sending its rental id and checkout id unchanged to
 * getPaymentStatus; unlike the checkout id lookups, the result type is not nullable.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.PaymentStatusResult

class GetPaymentStatusUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalId: String?,
        checkoutId: String?
    ) : AppResult<PaymentStatusResult> = repository.getPaymentStatus(rentalId, checkoutId)
}
