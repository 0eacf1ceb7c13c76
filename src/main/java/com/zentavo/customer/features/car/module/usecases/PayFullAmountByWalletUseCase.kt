/*
 * Pays a rental's full amount by wallet through the repository. Unlike the extension variant, a
 * successful result carries a nullable String that callers must null-check.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class PayFullAmountByWalletUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(rentalId: String): AppResult<String?> {
        return repository.payFullAmountByWallet(rentalId)
    }
}
