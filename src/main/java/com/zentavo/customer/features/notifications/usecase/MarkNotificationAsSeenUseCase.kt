/*
 * Marks one notification as seen by passing its id, unchecked, to the repository; a successful
 * result wraps a String that may be null.
 */
package com.zentavo.customer.features.notifications.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.notifications.data.INotificationsRepository

class MarkNotificationAsSeenUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {
    suspend operator fun invoke(id: String): AppResult<String?> = repository.markNotificationAsSeen(id)

}
