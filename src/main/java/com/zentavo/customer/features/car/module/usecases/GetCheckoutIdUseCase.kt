/*
 * Asks the car repository for a checkout id for a rental, given an optional payment brand and the
 * wallet flag; the id inside AppResult may be null.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.pelrovo.type.RentalPaymentBrand

class GetCheckoutIdUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean
    ): AppResult<String?> = repository.getCheckoutId(rentalId, rentalPaymentBrand, withWallet)
}
