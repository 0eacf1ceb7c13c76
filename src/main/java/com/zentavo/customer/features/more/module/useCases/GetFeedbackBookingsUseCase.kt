/*
 * Requests one page of feedback bookings from the repository and returns the paged ListData result
 * as is.
 */
package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.FeedbackBooking

class GetFeedbackBookingsUseCase(repository: IHomeRepository) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * Page and limit are forwarded unchecked, so zero or negative values reach the repository
     * untouched.
     */
    suspend operator fun invoke(page: Int, limit: Int): AppResult<ListData<FeedbackBooking>> =
        repository.getFeedbackBookings(page, limit)
}
