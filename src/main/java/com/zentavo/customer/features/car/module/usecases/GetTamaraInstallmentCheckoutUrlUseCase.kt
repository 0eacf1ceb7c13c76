/*
 * Calls the repository's getTamaraInstallmentCheckoutUrl for one rental and passes the withWallet
 * flag through unchanged.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetTamaraInstallmentCheckoutUrlUseCase (
    repository: ICarRepository,
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke (
        rentalId: String,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>> {
        // The pair is not validated here, so an empty string or list reaches the caller just as
        // the repository returned it.
        return repository.getTamaraInstallmentCheckoutUrl(rentalId, withWallet)
    }
}
