/*
 * Creates an installments extension request for a rental; unlike the plain extension request, it
 * takes no payment method or wallet flag.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class CreateInstallmentsExtensionRequestUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        rentalId:String,
        dropOffDate:String,
        dropOffTime:String,
    ) = repository.createInstallmentsExtensionRequest(rentalId,dropOffDate,dropOffTime)
}
