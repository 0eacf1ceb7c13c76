/*
 * Koin definition binding INotificationsRepository to NotificationsRepository. The local and
 * remote notification data sources are resolved from the container, and resolution fails if a
 * loaded module defines neither interface.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.notifications.data.INotificationsLocalDataSource
import com.zentavo.customer.features.notifications.data.INotificationsRemoteDataSource
import com.zentavo.customer.features.notifications.data.INotificationsRepository
import com.zentavo.customer.features.notifications.data.NotificationsRepository
import org.koin.core.definition.Definition

val notificationsRepositoryDefinition: Definition<INotificationsRepository> = {
    NotificationsRepository(
        get<INotificationsLocalDataSource>(),
        get<INotificationsRemoteDataSource>()
    )
}
