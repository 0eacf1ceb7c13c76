/*
 * Requests one page of cars from the car repository, filtered by new or used, pickup location and
 * a filter string.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.Car

class GetCarsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

  /**
   * The page and limit values are forwarded without bounds checks, and a null location or filter
   * is passed on as null.
   */
  suspend operator fun invoke(isNewCar: Boolean, pickupLocationId: String?, filter: String?, page: Int, limit: Int): AppResult<ListData<Car>> {
    return repository.getCars(isNewCar, pickupLocationId, filter, page, limit)
  }
}
