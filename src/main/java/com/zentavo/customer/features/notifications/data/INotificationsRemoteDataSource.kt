/*
 * Notification GraphQL calls written as default methods on the apolloClient from
 * IRemoteDataSource: a paged list query, an unseen-count query and a mark-as-seen mutation. Each
 * one suspends on await() and returns the raw Apollo Response, so error and null-data handling is
 * left to the caller.
 */
package com.zentavo.customer.features.notifications.data

import com.calridex.base.data.remote.IRemoteDataSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.pelrovo.MarkNotificationAsSeenMutation
import com.pelrovo.NotificationsQuery
import com.pelrovo.UnseenNotificationsCountQuery
import com.pelrovo.type.MarkNotificationAsSeenInput

interface INotificationsRemoteDataSource : IRemoteDataSource {

    suspend fun getNotifications(
        page: Int,
        limit: Int
    ): Response<NotificationsQuery.Data> = apolloClient.query(
        NotificationsQuery(
            page = Input.optional(page),
            limit = Input.optional(limit)
        )
    )
        .await()

    suspend fun getUnseenNotificationsCount(): Response<UnseenNotificationsCountQuery.Data> =
        apolloClient.query(UnseenNotificationsCountQuery())
            .await()

    suspend fun markNotificationAsSeen(id: String): Response<MarkNotificationAsSeenMutation.Data> =
        apolloClient.mutate(
            MarkNotificationAsSeenMutation(
                input = MarkNotificationAsSeenInput(id = id)
            )
        )
            .await()
}
