/*
 * Hands every complaint field to remoteDataSource.createComplaint in declared order, adding no
 * checks or conversion.
 */
package com.zentavo.customer.features.home.module.data

import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic

/**
 * Arguments go on by position, so any reordering here must match createComplaint's parameter
 * order; only otherReason is nullable.
 */
suspend fun createComplaintSafeApiCall(
    repository: HomeRepository,
    rentalId: String,
    complaintType: ComplaintType,
    feedbackTopic: FeedbackTopic,
    bankId : String,
    accountHolder : String,
    iban : String,
    description: String,
    attachedImageUrl: String,
    complaintSubjectId: String,
    otherReason : String?
      ) = repository.remoteDataSource.createComplaint(rentalId,complaintType,feedbackTopic,bankId,accountHolder,iban,description,attachedImageUrl,complaintSubjectId,otherReason)
