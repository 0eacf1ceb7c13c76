/*
 * Creates a new ApplicationRemoteDataSource whenever Koin runs this definition, ignoring the
 * definition parameters and exposing it as IApplicationIRemoteDataSource.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.ApplicationRemoteDataSource
import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AppRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> IApplicationIRemoteDataSource = {
    ApplicationRemoteDataSource()
}
