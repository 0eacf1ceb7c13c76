/*
 * Fetches price details for an existing rental by its id, with the wallet and installment flags
 * and an optional payment brand. It returns the same CarRentPriceDetails type as the quote taken
 * before booking.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails

class GetRentalAboutPriceUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalId: String?,
        withWallet: Boolean,
        withInstallments: Boolean,
        paymentBrand: String?
    ): AppResult<CarRentPriceDetails> {
        return repository.getRentalAboutPrice(rentalId, withWallet, withInstallments, paymentBrand)
    }
}
