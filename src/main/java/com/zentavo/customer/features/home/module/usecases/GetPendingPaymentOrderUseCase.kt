/*
 * Wraps IHomeRepository.getPendingPaymentOrder as a use case that callers invoke with no
 * arguments.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.domain.PendingPaymentOrder

class GetPendingPaymentOrderUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * A success may carry null, so callers must handle the case of no PendingPaymentOrder.
     */
    suspend operator fun invoke(): AppResult<PendingPaymentOrder?> {
        return repository.getPendingPaymentOrder()
    }
}
