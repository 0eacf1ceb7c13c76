/*
 * Instantiates IsLuckyWheelLockedUseCase reflectively as a Koin definition function taking a Scope
 * and its parameters. A public constructor is located, its arguments are resolved from the scope,
 * and the constructor is invoked with them. Each stage is timed and logged only when the Koin
 * logger is at DEBUG; the result is cast to the use case type.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.IsLuckyWheelLockedUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

@Suppress("UNCHECKED_CAST")
object IsLuckyWheelLockedUseCaseFactory : Function2<Scope, DefinitionParameters, IsLuckyWheelLockedUseCase> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): IsLuckyWheelLockedUseCase {
    val kClass = IsLuckyWheelLockedUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    // Uses the first public constructor reflection reports; a class without one stops here with an
    // IllegalStateException.
    val constructor = kClass.java.constructors.firstOrNull()
    val constructorChecked = constructor ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
      val measureDurationForResult = measureDurationForResult { getArguments(constructorChecked, scope) }
      scope._koin._logger.debug("!- got arguments in " + measureDurationForResult.second + " ms")
      measureDurationForResult.first
    } else {
      getArguments(constructorChecked, scope)
    }
    return if (scope._koin._logger.level == Level.DEBUG) {
      // The Pair's second item is the construction time in milliseconds; its first item is the new
      // instance, still untyped until the cast below.
      val measureDurationForResult2 = measureDurationForResult { createInstance(args, constructorChecked) }
      scope._koin._logger.debug("!- created instance in " + measureDurationForResult2.second + " ms")
      measureDurationForResult2.first
    } else {
      createInstance(args, constructorChecked)
    } as IsLuckyWheelLockedUseCase
  }
}
