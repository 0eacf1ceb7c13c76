/*
 * Loads one page of notifications: invoke hands page and limit unchanged to the repository given
 * to BaseUseCase, with no clamping or checks, and returns its AppResult wrapping a ListData page.
 */
package com.zentavo.customer.features.notifications.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.notifications.data.INotificationsRepository
import com.zentavo.customer.features.notifications.domain.Notification

class GetNotificationsUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {
    suspend operator fun invoke(page: Int, limit: Int): AppResult<ListData<Notification>> =
        repository.getNotifications(page,limit)
}
