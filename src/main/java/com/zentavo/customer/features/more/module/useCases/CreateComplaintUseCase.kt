package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic

/**
 * All ten fields are forwarded to the repository in the same order, with no checks. Only the
 * rental, type and subject are required; the other rules must be enforced elsewhere.
 */
class CreateComplaintUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    suspend operator fun invoke(
        rentalId: String,
        complaintType: ComplaintType,
        feedbackTopic: FeedbackTopic?,
        bankId: String?,
        accountHolder: String?,
        iban: String?,
        description: String?,
        attachedImageUrl: String?,
        complaintSubjectId: String,
        otherReason: String?
    ): AppResult<Boolean> =
        repository.createComplaint(
            rentalId,
            complaintType,
            feedbackTopic,
            bankId,
            accountHolder,
            iban,
            description,
            attachedImageUrl,
            complaintSubjectId,
            otherReason
        )
}
