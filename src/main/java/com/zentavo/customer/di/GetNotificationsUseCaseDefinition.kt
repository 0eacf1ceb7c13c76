/*
 * Koin definition that builds GetNotificationsUseCase with create, resolving each constructor
 * parameter from the container.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.notifications.usecase.GetNotificationsUseCase
import org.koin.core.definition.Definition
import org.koin.experimental.builder.create

val getNotificationsUseCaseDefinition: Definition<GetNotificationsUseCase> = {
    create<GetNotificationsUseCase>()
}
