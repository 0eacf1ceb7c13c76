/*
 * Forwards a rental id and a wallet flag to the repository's getTamaraCheckoutUrl and returns its
 * AppResult pair as is.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetTamaraCheckoutUrlUseCase (
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(
        rentalId: String,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>> {
        // Because invoke is suspend, it must be called from a coroutine.
        return repository.getTamaraCheckoutUrl(rentalId, withWallet)
    }
}
