/*
 * Reuses the IApplicationIRemoteDataSource resolved from Koin as IHomeRemoteDataSource by casting
 * it, so the resolution fails with ClassCastException if it lacks that interface.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.home.module.data.IHomeRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val HomeRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> IHomeRemoteDataSource = { get<IApplicationIRemoteDataSource>() as IHomeRemoteDataSource }
