/*
 * Adds the notifications definitions to a module the caller supplies: a repository wired by hand
 * from its two data sources, three use cases, and a view model.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.notifications.data.INotificationsLocalDataSource
import com.zentavo.customer.features.notifications.data.INotificationsRemoteDataSource
import com.zentavo.customer.features.notifications.data.INotificationsRepository
import com.zentavo.customer.features.notifications.data.NotificationsRepository
import com.zentavo.customer.features.notifications.ui.NotificationsViewModel
import com.zentavo.customer.features.notifications.usecase.GetNotificationsUseCase
import com.zentavo.customer.features.notifications.usecase.GetUnseenNotificationsCountUseCase
import com.zentavo.customer.features.notifications.usecase.MarkNotificationAsSeenUseCase
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.experimental.builder.factory

internal object NotificationsKoinModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // As a factory, this yields a new repository on every request, resolving both data sources
        // at that moment.
        module.factory<INotificationsRepository> {
            NotificationsRepository(
                get<INotificationsLocalDataSource>(),
                get<INotificationsRemoteDataSource>()
            )
        }
        // The following definitions build their instances reflectively from the first public constructor
        module.factory<GetNotificationsUseCase>()
        module.factory<GetUnseenNotificationsCountUseCase>()
        module.factory<MarkNotificationAsSeenUseCase>()
        // Declared as a view model, its instance follows the Android ViewModel lifecycle rather
        // than factory scope.
        module.viewModel<NotificationsViewModel>()
    }
}
