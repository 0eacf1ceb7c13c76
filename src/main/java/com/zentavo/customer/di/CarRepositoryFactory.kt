/*
 * Builds the ICarRepository for Koin: it resolves the local and remote car data sources from the
 * given scope and wraps them in a CarRepository, ignoring any definition parameters.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.rentToOwn.data.CarRepository
import com.zentavo.customer.features.rentToOwn.data.ICarLocalDataSource
import com.zentavo.customer.features.rentToOwn.data.ICarRemoteDataSource
import com.zentavo.customer.features.rentToOwn.data.ICarRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CarRepositoryFactory : Function2<Scope, DefinitionParameters, ICarRepository> {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ICarRepository =
      CarRepository(scope.get<ICarLocalDataSource>(), scope.get<ICarRemoteDataSource>())
}
