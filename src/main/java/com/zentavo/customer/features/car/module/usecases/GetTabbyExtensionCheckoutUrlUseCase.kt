/*
 * Wraps the repository's getTabbyExtensionCheckoutUrl as a suspend use case that callers invoke
 * like a function with an extension id and a wallet flag.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetTabbyExtensionCheckoutUrlUseCase (
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(
        rentalExtensionId: String,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>> {
        // Both arguments go through in order, and the resulting pair is returned without being
        // mapped or checked.
        return repository.getTabbyExtensionCheckoutUrl(rentalExtensionId, withWallet)
    }
}
