/*
 * Builds a CanRateApplicationUseCase by reflection, shaped as a function of Scope and
 * DefinitionParameters so Koin can use it as a definition body. It picks a public constructor,
 * resolves that constructor's arguments from the scope, then invokes it with them. At DEBUG logger
 * level both steps are timed and logged; otherwise the same calls run untimed.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.CanRateApplicationUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

@Suppress("UNCHECKED_CAST")
object CanRateApplicationUseCaseFactory : Function2<Scope, DefinitionParameters, CanRateApplicationUseCase> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): CanRateApplicationUseCase {
    val kClass = CanRateApplicationUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    // Takes whichever public constructor reflection lists first; if there is none, error throws an
    // IllegalStateException naming the class.
    val constructor = kClass.java.constructors.firstOrNull()
    val constructorChecked = constructor ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
      val measureDurationForResult = measureDurationForResult { getArguments(constructorChecked, scope) }
      scope._koin._logger.debug("!- got arguments in " + measureDurationForResult.second + " ms")
      measureDurationForResult.first
    } else {
      getArguments(constructorChecked, scope)
    }
    // The cast applies to the whole if expression, because createInstance returns an untyped
    // result.
    return if (scope._koin._logger.level == Level.DEBUG) {
      val measureDurationForResult2 = measureDurationForResult { createInstance(args, constructorChecked) }
      scope._koin._logger.debug("!- created instance in " + measureDurationForResult2.second + " ms")
      measureDurationForResult2.first
    } else {
      createInstance(args, constructorChecked)
    } as CanRateApplicationUseCase
  }
}
