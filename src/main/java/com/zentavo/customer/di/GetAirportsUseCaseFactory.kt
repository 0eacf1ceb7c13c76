/*
 * Creates a GetAirportsUseCase through Koin's experimental reflection builder: first a public
 * constructor is chosen, then its parameters are resolved from the given scope, then the
 * constructor is called. At DEBUG logger level, argument resolution and construction are each
 * wrapped in a timer, and their durations are logged; at other levels the same calls run directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetAirportsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

@Suppress("UNCHECKED_CAST")
object GetAirportsUseCaseFactory : Function2<Scope, DefinitionParameters, GetAirportsUseCase> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAirportsUseCase {
    val kClass = GetAirportsUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    val constructor = kClass.java.constructors.firstOrNull()
    val constructorChecked = constructor ?: error("No constructor found for class '${kClass.getFullName()}'")
    // measureDurationForResult yields a Pair whose first item is the argument array and whose
    // second is the elapsed time logged in milliseconds.
    val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
      val measureDurationForResult = measureDurationForResult { getArguments(constructorChecked, scope) }
      scope._koin._logger.debug("!- got arguments in " + measureDurationForResult.second + " ms")
      measureDurationForResult.first
    } else {
      getArguments(constructorChecked, scope)
    }
    return if (scope._koin._logger.level == Level.DEBUG) {
      val measureDurationForResult2 = measureDurationForResult { createInstance(args, constructorChecked) }
      scope._koin._logger.debug("!- created instance in " + measureDurationForResult2.second + " ms")
      measureDurationForResult2.first
    } else {
      createInstance(args, constructorChecked)
    } as GetAirportsUseCase
  }
}
