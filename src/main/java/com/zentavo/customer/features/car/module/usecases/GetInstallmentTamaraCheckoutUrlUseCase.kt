/*
 * Passes a rental id and wallet flag to the car repository's Tamara installment checkout call and
 * returns the repository's AppResult unchanged.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetInstallmentTamaraCheckoutUrlUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    /**
     * A null rentalId is forwarded as is, and the nullable pair parts are left to callers to
     * interpret.
     */
    suspend operator fun invoke (rentalId : String?, withWallet : Boolean): AppResult<Pair<String?, List<String>?>> {
        return repository.getTamaraInstallmentCheckoutUrl(rentalId,withWallet)
    }
}
