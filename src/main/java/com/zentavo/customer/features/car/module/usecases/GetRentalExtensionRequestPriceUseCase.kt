/*
 * Prices a rental extension request for a new drop-off date and time by forwarding every input to
 * getRentalExtensionDetails. It returns a RentalExtensionDetailsItem that may be null inside
 * AppResult.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.pelrovo.type.PaymentMethod

class GetRentalExtensionRequestPriceUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    /**
     * extensionId and paymentMethod default to null so callers may omit them; every other
     * parameter must be passed, and withWallet cannot be null.
     */
    suspend operator fun invoke(
        rentalId: String?,
        extensionId: String? = null,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod? = null,
        withWallet: Boolean
    ): AppResult<RentalExtensionDetailsItem?> =
        repository.getRentalExtensionDetails(rentalId, extensionId, dropOffDate, dropOffTime, paymentMethod, withWallet)
}
