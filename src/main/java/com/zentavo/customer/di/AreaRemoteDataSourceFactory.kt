/*
 * Fetches the IApplicationIRemoteDataSource bound in the calling Koin scope and casts it to
 * IAreaRemoteDataSource; the cast throws ClassCastException if that object lacks the interface.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.common.data.remote.IAreaRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AreaRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> IAreaRemoteDataSource = { get<IApplicationIRemoteDataSource>() as IAreaRemoteDataSource }
