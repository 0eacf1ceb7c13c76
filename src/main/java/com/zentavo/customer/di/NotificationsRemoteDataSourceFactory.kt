/*
 * Looks up IApplicationIRemoteDataSource through Koin and returns it cast as
 * INotificationsRemoteDataSource; definition parameters are ignored, and a non-implementing object
 * throws ClassCastException.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.notifications.data.INotificationsRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NotificationsRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> INotificationsRemoteDataSource = { get<IApplicationIRemoteDataSource>() as INotificationsRemoteDataSource }
