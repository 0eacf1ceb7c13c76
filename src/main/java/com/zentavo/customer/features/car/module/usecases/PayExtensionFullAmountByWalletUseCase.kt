/*
 * Pays the full amount of a rental extension from the wallet by passing the extension id to the
 * repository.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class PayExtensionFullAmountByWalletUseCase (
    repository: ICarRepository,
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(
        extensionId: String
    ): AppResult<Unit> {
        // Success carries only Unit, so the AppResult is the caller's only signal of the outcome.
        return repository.payExtensionFullAmountByWallet(extensionId)
    }
}
