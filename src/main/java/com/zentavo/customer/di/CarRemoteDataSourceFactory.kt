/*
 * Returns the IApplicationIRemoteDataSource from the Koin scope cast to the car module's
 * ICarRemoteDataSource, so a missing implementation fails with ClassCastException at resolution.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.car.module.data.ICarRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CarRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> ICarRemoteDataSource = { get<IApplicationIRemoteDataSource>() as ICarRemoteDataSource }
