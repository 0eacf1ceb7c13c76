/*
 * Suspending HomeRepository extension that fetches complaint subjects through remoteDataSource and
 * returns its Apollo response unchanged.
 */
package com.zentavo.customer.features.home.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.pelrovo.ComplaintSubjectsQuery

/**
 * A null topic is forwarded as-is, and no filtering happens here.
 */
internal suspend fun HomeRepository.fetchComplaintSubjects(
    type: ComplaintType,
    topic: FeedbackTopic?,
): Response<ComplaintSubjectsQuery.Data> = remoteDataSource.getComplaintSubjects(type, topic)
