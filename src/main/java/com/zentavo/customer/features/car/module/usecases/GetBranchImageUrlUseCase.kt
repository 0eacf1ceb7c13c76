/*
 * Gets an image URL for a branch location at a requested size.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository

class GetBranchImageUrlUseCase(repository: ICarRepository) :
    BaseUseCase<ICarRepository>(repository) {

    /**
     * Callers pass the coordinates first, but the repository takes height and width first, so this
     * call reorders the arguments.
     */
    suspend operator fun invoke(
        branchLat: Double, branchLng: Double,
        height: Int, width: Int,
    ) = repository.getBranchImageUrl(height, width, branchLat, branchLng)
}
