/*
 * Edits an existing extension request, found by extension id rather than rental id, with a new
 * drop-off date and time and new payment choices.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.pelrovo.type.PaymentMethod

class EditExtensionRequestUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    /**
     * A null paymentMethod is passed on as null, and nothing here checks it against withWallet.
     */
    suspend operator fun invoke(
        extensionId:String,
        dropOffDate:String,
        dropOffTime:String,
        paymentMethod:PaymentMethod?,
        withWallet:Boolean,
    ) = repository.editExtensionRequest(extensionId,dropOffDate,dropOffTime,paymentMethod,withWallet)
}
