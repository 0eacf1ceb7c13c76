/*
 * Requests one page of car groupings for a car and pickup location from the car repository.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.CarGrouping

class GetCarGroupingsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

    /**
     * The page and limit values are not range-checked here. Zero or negative values reach the
     * repository as given, and so do null ids.
     */
    suspend operator fun invoke(carId: String?, pickupLocationId: String?, page: Int, limit: Int): AppResult<ListData<CarGrouping>> {
        return repository.getCarGroupings(carId, pickupLocationId, page, limit)
    }
}
