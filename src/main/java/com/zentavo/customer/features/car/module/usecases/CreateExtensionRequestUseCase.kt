/*
 * Creates an extension request that moves a rental's drop-off date and time, and hands the payment
 * choices to the car repository.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.pelrovo.type.PaymentMethod

class CreateExtensionRequestUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    /**
     * paymentMethod may be null; it and withWallet are passed through untouched, so any rule
     * combining the two sits in the repository.
     */
    suspend operator fun invoke(
        rentalId:String,
        dropOffDate:String,
        dropOffTime:String,
        paymentMethod:PaymentMethod?,
        withWallet:Boolean,
    ) = repository.createExtensionRequest(rentalId,dropOffDate,dropOffTime,paymentMethod,withWallet)
}
