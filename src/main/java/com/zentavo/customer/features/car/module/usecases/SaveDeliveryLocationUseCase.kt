/*
 * Saves a delivery location through the home repository rather than the car repository, and
 * returns a Boolean inside the AppResult.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

class SaveDeliveryLocationUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    suspend operator fun invoke (
        locationView: ApplicationLocationView?): AppResult<Boolean> {
        // locationView is nullable and forwarded as is, so the repository decides what a null
        // location means.
        return repository.saveDeliveryLocation(locationView)
    }
}
