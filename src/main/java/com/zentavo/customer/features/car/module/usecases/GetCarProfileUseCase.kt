/*
 * Fetches a car's profile by id through the repository's getCarProfileById call and returns its
 * result unchanged.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetCarProfileUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {
    suspend operator fun invoke(id: String) =
        repository.getCarProfileById(id)
}
