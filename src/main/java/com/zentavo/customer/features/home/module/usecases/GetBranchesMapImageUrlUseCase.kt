/*
 * Wraps IHomeRepository.getBranchesForMapUrl so callers can request a branches map image URL for
 * given dimensions.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class GetBranchesMapImageUrlUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Passes height before width, the same order the repository method takes, without checking
     * either value.
     */
    suspend operator fun invoke(imageHeight: Int, imageWidth: Int): AppResult<String> {
        return repository.getBranchesForMapUrl(imageHeight, imageWidth)
    }
}
