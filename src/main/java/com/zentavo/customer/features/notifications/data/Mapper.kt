/*
 * Turns an Apollo NotificationsQuery result into a ListData of Notification. Metadata goes through
 * the ListMetadata factory, and each collection item becomes a Notification; the private helpers
 * are chained from toNotificationsListData.
 */
package com.zentavo.customer.features.notifications.data

import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.ListMetadata
import com.zentavo.customer.features.notifications.domain.Notification
import com.pelrovo.NotificationsQuery

object Mapper {
    fun NotificationsQuery.Data.toNotificationsListData() = ListData(
        metadata = this.notifications.metadata.toListMetadata(),
        list = this.notifications.collection.toNotificationsList()
    )

    private fun NotificationsQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(
        currentPage,
        limitValue,
        totalCount,
        totalPages
    )

    private fun List<NotificationsQuery.Collection>.toNotificationsList() =
        map { it.toNotification() }

    private fun NotificationsQuery.Collection.toNotification() = Notification(
        id = id,
        title = title,
        body = body,
        createdAt = createdAt?.toString()?.replace("T", " ")?.replace("Z", ""),
        seenAt = seenAt?.toString()?.replace("T", " ")?.replace("Z", ""),
        redirectTo = view,
        redirectToId = viewId
    )
}
