/*
 * Casts the Koin-resolved IApplicationIRemoteDataSource to the rentToOwn package's
 * ICarRemoteDataSource, a separate interface from the car module's one with the same name.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.rentToOwn.data.ICarRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RentToOwnCarRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> ICarRemoteDataSource = { get<IApplicationIRemoteDataSource>() as ICarRemoteDataSource }
