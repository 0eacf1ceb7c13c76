/*
 * Fetches the list of cities by delegating to the repository and returning its AppResult
 * unchanged, with no filtering or sorting here.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.CityItem

class GetCitiesUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    suspend operator fun invoke(): AppResult<List<CityItem>> =
        repository.getCities()
}
