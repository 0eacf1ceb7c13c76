package com.zentavo.customer.features.more.screens.helpAndSupport.complaintSubjects

import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.domain.ComplaintSubject
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.zentavo.customer.features.more.module.useCases.GetComplaintSubjectsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ComplaintSubjectsViewModel(
    private val getComplaintSubjectsUseCase: GetComplaintSubjectsUseCase
) : AppBaseViewModel() {

    /**
     * Returns [ComplaintSubject] items based on incoming arguments.
     *
     * @param complaintType Type of the selected complaint (i.e., feedback request or refund request).
     * @param feedbackTopic Topic of the selected feedback request (used only when complaintType is [ComplaintType.FeedbackRequest]).
     * @return List of complaint subjects based on incoming arguments.
     */
    suspend fun getComplaintSubjects(complaintType: ComplaintType, feedbackTopic: FeedbackTopic?): List<ComplaintSubject>? = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO, so callers may invoke this from the main thread.
        val result = getComplaintSubjectsUseCase(
            complaintType = complaintType,
            feedbackTopic = when(complaintType) {
                ComplaintType.FeedbackRequest -> feedbackTopic
                ComplaintType.RefundRequest -> null
            }
        )
        return@withContext handleResult(result)
    }
}
