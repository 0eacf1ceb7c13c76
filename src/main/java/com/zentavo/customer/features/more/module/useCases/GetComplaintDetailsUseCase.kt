/*
 * Loads one complaint's details by id through the repository, returning its AppResult unchanged.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.ComplaintDetails

/**
 * Calls go through BaseUseCase's repository member; this constructor parameter is not itself a
 * property.
 */
class GetComplaintDetailsUseCase(repository: IHomeRepository) : BaseUseCase<IHomeRepository>(repository) {
    /**
     * The id is forwarded unchecked.
     */
    suspend operator fun invoke(id: String): AppResult<ComplaintDetails> =
        repository.getComplaintDetails(id)
}
