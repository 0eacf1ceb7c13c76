/*
 * Works like the rental checkout lookup but is keyed by a rental extension id. It forwards that
 * id, an optional payment brand and the wallet flag to getExtensionCheckoutId and returns a
 * checkout id that may be null.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.pelrovo.type.RentalPaymentBrand

class GetExtensionCheckoutIdUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalExtensionId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean
    ): AppResult<String?> = repository.getExtensionCheckoutId(rentalExtensionId, rentalPaymentBrand, withWallet)
}
