/*
 * Wraps the repository's getTabbyInstallmentCheckoutUrl so callers can invoke the use case like a
 * function with a rental id and a wallet flag.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetTabbyInstallmentCheckoutUrlUseCase(
    repository: ICarRepository,
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke (
        rentalId: String,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>> {
        // The pair is returned exactly as the repository builds it, and rentalId is not checked
        // here.
        return repository.getTabbyInstallmentCheckoutUrl(rentalId, withWallet)
    }
}
