/*
 * Supplies Koin with an IsLoggedInUserUseCase built by reflection. The first constructor of the
 * Java class is found, its parameters are resolved from the scope, and the constructor is invoked
 * with the resolved array. When the logger level equals DEBUG, each phase runs through
 * measureDurationForResult and its milliseconds are logged; at any other level the wrappers are
 * simply invoked.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

object IsLoggedInUserUseCaseFactory : Function2<Scope, DefinitionParameters, IsLoggedInUserUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IsLoggedInUserUseCase {
    val clazz = IsLoggedInUserUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
    val args = if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryArgumentsLambda16(scope, constructor)).let {
      scope._koin._logger.debug("!- got arguments in ${it.second} ms")
      it.first
    } else FactoryArgumentsLambda16(scope, constructor)()
    // The result is cast back because the instance wrapper returns Any?.
    return (if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryInstanceLambda16(args, constructor)).let {
      scope._koin._logger.debug("!- created instance in ${it.second} ms")
      it.first
    } else FactoryInstanceLambda16(args, constructor)()) as IsLoggedInUserUseCase
  }
}
