/*
 * Forwards to the repository for the unseen notification count; even a successful AppResult may
 * hold a null Int, so callers must handle that case.
 */
package com.zentavo.customer.features.notifications.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.notifications.data.INotificationsRepository

class GetUnseenNotificationsCountUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {
    suspend operator fun invoke(): AppResult<Int?> = repository.getUnseenNotificationsCount()

}
