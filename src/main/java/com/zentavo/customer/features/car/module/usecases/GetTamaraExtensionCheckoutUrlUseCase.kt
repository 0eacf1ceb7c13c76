/*
 * Has the same pass-through shape as the rental checkout use cases, but takes a rental extension
 * id and calls getTamaraExtensionCheckoutUrl.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetTamaraExtensionCheckoutUrlUseCase (
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(
        rentalExtensionId: String,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>> {
        // Nothing is cached here, so every call reaches the repository.
        return repository.getTamaraExtensionCheckoutUrl(rentalExtensionId, withWallet)
    }
}
