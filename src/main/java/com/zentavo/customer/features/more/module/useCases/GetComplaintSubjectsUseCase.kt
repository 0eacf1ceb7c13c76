package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.ComplaintSubject
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic

class GetComplaintSubjectsUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * Both filters are passed through as given; only the topic may be null. No type and topic
     * combination is rejected here, so validity rules belong downstream.
     */
    suspend operator fun invoke(
        complaintType: ComplaintType,
        feedbackTopic: FeedbackTopic?
    ): AppResult<List<ComplaintSubject>> = repository.getComplaintSubjects(complaintType, feedbackTopic)
}
