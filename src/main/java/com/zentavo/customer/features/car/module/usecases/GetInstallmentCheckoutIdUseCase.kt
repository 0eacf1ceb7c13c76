/*
 * Requests the installment checkout id for a rental, passing the rental id, optional payment brand
 * and wallet flag unchanged to getInstallmentCheckoutId; the returned id may be null.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.pelrovo.type.RentalPaymentBrand

class GetInstallmentCheckoutIdUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean
    ): AppResult<String?> = repository.getInstallmentCheckoutId(rentalId, rentalPaymentBrand, withWallet)
}
