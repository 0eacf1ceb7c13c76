/*
 * Asks the repository for a Tabby checkout for a rental, with or without wallet use. It returns a
 * String that cannot be null, paired with a list of Strings, inside AppResult.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetTabbyCheckoutUrlUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalId: String?,
        withWallet: Boolean
    ): AppResult<Pair<String, List<String>>> =
        repository.getTabbyCheckoutUrl(rentalId, withWallet)
}
