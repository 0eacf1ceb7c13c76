/*
 * Fetches the payment method list from the repository with no parameters, filtering or mapping
 * here, and returns the repository's AppResult as is.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.PaymentMethodItem

class GetPaymentMethodsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(): AppResult<List<PaymentMethodItem>> =
        repository.getPaymentMethods()
}
