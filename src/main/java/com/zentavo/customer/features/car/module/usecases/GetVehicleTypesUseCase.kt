/*
 * Loads the list of VehicleItem entries from the car repository, although VehicleItem comes from
 * the home feature's domain package.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.home.module.domain.VehicleItem

class GetVehicleTypesUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke (): AppResult<List<VehicleItem>> {
        // An empty list is passed on unchanged.
        return repository.getVehicleTypes()
    }
}
