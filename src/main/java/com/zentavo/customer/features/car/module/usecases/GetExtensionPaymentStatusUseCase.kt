/*
 * Reads the payment status of a rental extension from its extension id and a checkout id. Both may
 * be null and are passed unchanged, since no check is made here.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.PaymentStatusResult

class GetExtensionPaymentStatusUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalExtensionId: String?,
        checkoutId: String?
    ): AppResult<PaymentStatusResult> = repository.getExtensionPaymentStatus(rentalExtensionId, checkoutId)
}
