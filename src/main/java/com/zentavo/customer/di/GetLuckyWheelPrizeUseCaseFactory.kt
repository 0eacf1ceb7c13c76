/*
 * Produces a GetLuckyWheelPrizeUseCase for Koin without a hand-written constructor call:
 * reflection finds a public constructor, getArguments fills its parameters from the scope, and
 * createInstance calls it. The logger level is read before each stage, so at DEBUG every stage is
 * timed and reported in the log, and otherwise the same work runs unmeasured.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetLuckyWheelPrizeUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

@Suppress("UNCHECKED_CAST")
object GetLuckyWheelPrizeUseCaseFactory : Function2<Scope, DefinitionParameters, GetLuckyWheelPrizeUseCase> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLuckyWheelPrizeUseCase {
    val kClass = GetLuckyWheelPrizeUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    // With several public constructors, the one used is whichever reflection lists first; with
    // none, the error call aborts creation.
    val constructor = kClass.java.constructors.firstOrNull()
    val constructorChecked = constructor ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
      val measureDurationForResult = measureDurationForResult { getArguments(constructorChecked, scope) }
      scope._koin._logger.debug("!- got arguments in " + measureDurationForResult.second + " ms")
      measureDurationForResult.first
    } else {
      getArguments(constructorChecked, scope)
    }
    // Construction uses the argument array resolved above, so resolution must finish before this
    // step.
    return if (scope._koin._logger.level == Level.DEBUG) {
      val measureDurationForResult2 = measureDurationForResult { createInstance(args, constructorChecked) }
      scope._koin._logger.debug("!- created instance in " + measureDurationForResult2.second + " ms")
      measureDurationForResult2.first
    } else {
      createInstance(args, constructorChecked)
    } as GetLuckyWheelPrizeUseCase
  }
}
