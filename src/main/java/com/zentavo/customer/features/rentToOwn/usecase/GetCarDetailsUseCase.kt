/*
 * Loads one car's details by id from the car repository and returns the resulting AppResult as is.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.CarDetails

class GetCarDetailsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

  /**
   * A null id is not rejected here and goes straight to the repository.
   */
  suspend operator fun invoke(id: String?): AppResult<CarDetails> {
    return repository.getCarDetails(id)
  }
}
