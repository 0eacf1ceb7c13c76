/*
 * Wraps IHomeRepository.getHomeBanners as a use case that callers invoke with no arguments.
 */
package com.zentavo.customer.features.home.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.entites.view.BannerView

class GetHomeBannersUseCase(repository: IHomeRepository) :
    BaseUseCase<IHomeRepository>(repository) {

    /**
     * Returns the BannerView list exactly as the repository supplies it, with no mapping in this
     * class.
     */
    suspend operator fun invoke(): AppResult<List<BannerView>> {
        return repository.getHomeBanners()
    }
}
