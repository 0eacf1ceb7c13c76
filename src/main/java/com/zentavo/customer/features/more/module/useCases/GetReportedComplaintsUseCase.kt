/*
 * Requests one page of reported complaints from the repository and returns its ListData result
 * without mapping.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.Complaint

class GetReportedComplaintsUseCase(repository: IHomeRepository) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * There is no range check on page or limit, so the caller must match the repository's paging
     * base.
     */
    suspend operator fun invoke(page: Int, limit: Int): AppResult<ListData<Complaint>> =
        repository.getReportedComplaints(page, limit)
}
