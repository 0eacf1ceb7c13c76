/*
 * Edits an installments extension request by extension id, sending only the new drop-off date and
 * time to the car repository.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class EditInstallmentsExtensionRequestUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(
        extensionId:String,
        dropOffDate:String,
        dropOffTime:String,
    ) = repository.editInstallmentsExtensionRequest(extensionId,dropOffDate,dropOffTime)
}
