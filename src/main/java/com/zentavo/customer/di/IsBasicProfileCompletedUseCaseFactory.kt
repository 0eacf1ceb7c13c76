/*
 * Makes an IsBasicProfileCompletedUseCase for Koin through reflection. The first constructor of
 * the Java class is chosen, the argument wrapper fills in its arguments from the scope, and the
 * instance wrapper then calls the constructor with them. Each of the two steps is wrapped in
 * measureDurationForResult and logged with its time, but only when the logger level is exactly
 * DEBUG.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.IsBasicProfileCompletedUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

object IsBasicProfileCompletedUseCaseFactory : Function2<Scope, DefinitionParameters, IsBasicProfileCompletedUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IsBasicProfileCompletedUseCase {
    val clazz = IsBasicProfileCompletedUseCase::class
    // The class name is logged before the constructor lookup, so it still appears if the lookup
    // fails.
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
    val args = if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryArgumentsLambda16(scope, constructor)).let {
      scope._koin._logger.debug("!- got arguments in ${it.second} ms")
      it.first
    } else FactoryArgumentsLambda16(scope, constructor)()
    return (if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryInstanceLambda16(args, constructor)).let {
      scope._koin._logger.debug("!- created instance in ${it.second} ms")
      it.first
    } else FactoryInstanceLambda16(args, constructor)()) as IsBasicProfileCompletedUseCase
  }
}
