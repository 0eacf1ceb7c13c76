/*
 * Resolves IApplicationIRemoteDataSource from the Koin scope and casts it to
 * IUserRemoteDataSource, throwing ClassCastException when that object does not implement it.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.register.module.data.IUserRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val UserRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> IUserRemoteDataSource = { get<IApplicationIRemoteDataSource>() as IUserRemoteDataSource }
