/*
 * Looks up the installment payment status for a rental from its rental id and a checkout id,
 * passing both unchanged, nulls included, to getInstallmentPaymentStatus.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.PaymentStatusResult

class GetInstallmentPaymentStatusUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalId: String?,
        checkoutId: String?
    ): AppResult<PaymentStatusResult> = repository.getInstallmentPaymentStatus(rentalId, checkoutId)
}
