/*
 * Binds a complaint id, reply text and attachment to a repository, then sends the reply mutation
 * when the object is invoked.
 */
package com.zentavo.customer.features.home.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.ReplyComplaintMutation

class ReplyComplaintCall(
    private val repository: HomeRepository,
    private val id: String,
    private val replyText: String,
    private val replyAttachment: String
) {
    /**
     * Suspends until the remote data source returns the Apollo response, and the same arguments
     * are sent on every invocation.
     */
    suspend operator fun invoke(
    ): Response<ReplyComplaintMutation.Data> = repository.remoteDataSource.replyComplaint(id, replyText, replyAttachment)
}
