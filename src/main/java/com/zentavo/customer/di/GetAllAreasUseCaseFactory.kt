/*
 * Creates a GetAllAreasUseCase by reflection: take a constructor, resolve its arguments from the
 * scope, then call it. At DEBUG log level each step is wrapped in GetAllAreasArguments or
 * GetAllAreasInstance so measureDurationForResult can time and log it; otherwise the same library
 * calls run directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetAllAreasUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving each parameter from the scope.
object GetAllAreasUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllAreasUseCase> {
  override operator fun invoke(_scope: Scope, _params: org.koin.core.parameter.DefinitionParameters): GetAllAreasUseCase {
    val kClass = GetAllAreasUseCase::class
    if (_scope._koin._logger.level == Level.DEBUG) {
      _scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // With no public constructor the array is empty and error throws IllegalStateException before
    // any argument is resolved.
    val constructor = kClass.java.constructors.firstOrNull()
        ?: error("No constructor found for class '${kClass.getFullName()}'")
    val arguments1 = if (_scope._koin._logger.level == Level.DEBUG) {
      // measureDurationForResult returns the result paired with the elapsed milliseconds; the pair
      // is split so the result feeds the next step.
      val (arguments, argumentsTime) = measureDurationForResult(GetAllAreasArguments(_scope, constructor))
      _scope._koin._logger.debug("!- got arguments in ${argumentsTime} ms")
      arguments
    } else {
      getArguments(constructor, _scope)
    }
    val instance: Any?
    if (_scope._koin._logger.level == Level.DEBUG) {
      val (instance0, instanceTime) = measureDurationForResult(GetAllAreasInstance(arguments1, constructor))
      instance = instance0
      _scope._koin._logger.debug("!- created instance in ${instanceTime} ms")
    } else {
      instance = createInstance(arguments1, constructor)
    }
    // The object was built from this class's own constructor, so the cast matches.
    return instance as GetAllAreasUseCase
  }
}
