/*
 * Creates a HasTokenUseCase for Koin through reflection. It picks the first constructor from the
 * Java class, resolves its arguments from the scope, then calls the constructor and casts the
 * result. Timing and debug messages are added only when the level is DEBUG, and the built instance
 * is the same either way.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

object HasTokenUseCaseFactory : Function2<Scope, DefinitionParameters, HasTokenUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): HasTokenUseCase {
    val clazz = HasTokenUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
    // measureDurationForResult returns a pair whose first is the wrapper's result and whose second
    // is the elapsed milliseconds logged here.
    val args = if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryArgumentsLambda16(scope, constructor)).let {
      scope._koin._logger.debug("!- got arguments in ${it.second} ms")
      it.first
    } else FactoryArgumentsLambda16(scope, constructor)()
    return (if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryInstanceLambda16(args, constructor)).let {
      scope._koin._logger.debug("!- created instance in ${it.second} ms")
      it.first
    } else FactoryInstanceLambda16(args, constructor)()) as HasTokenUseCase
  }
}
