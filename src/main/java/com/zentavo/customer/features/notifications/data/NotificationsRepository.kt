/*
 * Exposes notification operations by calling the remote data source through HttpUtils.safeApiCall
 * and reducing each successful response to the value callers need. Any AppResult.Error is returned
 * unchanged, so callers only have to branch on Success or Error.
 */
package com.zentavo.customer.features.notifications.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseRepository
import com.calridex.base.utils.exhaustive
import com.calridex.base.utils.HttpUtils
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.notifications.domain.Notification

class NotificationsRepository(
    localDataSource: INotificationsLocalDataSource,
    remoteDataSource: INotificationsRemoteDataSource
) : BaseRepository<INotificationsLocalDataSource, INotificationsRemoteDataSource>(
    localDataSource,
    remoteDataSource
), INotificationsRepository {
    /**
     * Keeps only the unseen count from the response profile; the Int? type lets Success carry
     * null.
     */
    override suspend fun getUnseenNotificationsCount(): AppResult<Int?> =
        when (val result = HttpUtils.safeApiCall { remoteDataSource.getUnseenNotificationsCount() }) {
            is AppResult.Success -> AppResult.Success(result.data.profile.unseenNotificationCount)
            is AppResult.Error -> result
        }.exhaustive

    /**
     * Page and limit are forwarded unchanged, and the response becomes ListData through the Mapper
     * extension toNotificationsListData.
     */
    override suspend fun getNotifications(
        page: Int,
        limit: Int
    ): AppResult<ListData<Notification>> =
        when (val result = HttpUtils.safeApiCall { remoteDataSource.getNotifications(page, limit) }) {
            is AppResult.Success -> AppResult.Success(with(Mapper) { result.data.toNotificationsListData() })
            is AppResult.Error -> result
        }.exhaustive

    /**
     * When markNotificationAsSeen is null in the response, Success carries null, so callers must
     * check the status as well as the Success type.
     */
    override suspend fun markNotificationAsSeen(id: String): AppResult<String?> =
        when (val result = HttpUtils.safeApiCall { remoteDataSource.markNotificationAsSeen(id) }) {
            is AppResult.Success -> AppResult.Success(result.data.markNotificationAsSeen?.status)
            is AppResult.Error -> result
        }.exhaustive

}
