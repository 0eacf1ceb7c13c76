/*
 * Repository contract for notifications, with the same three calls as the remote source but
 * returning AppResult wrappers.
 */
package com.zentavo.customer.features.notifications.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.IBaseRepository
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.notifications.domain.Notification

interface INotificationsRepository: IBaseRepository {
    suspend fun getNotifications(
        page: Int,
        limit: Int
    ): AppResult<ListData<Notification>>

    /**
     * The count and the mark-as-seen results are nullable inside AppResult, so callers must handle
     * a missing value.
     */
    suspend fun getUnseenNotificationsCount(): AppResult<Int?>

    suspend fun markNotificationAsSeen(id: String): AppResult<String?>
}
