/*
 * Produces a VerifyYakeenProfileUseCase for a Koin scope by reflection. It selects the first
 * public constructor, resolves that constructor's arguments from the scope, and invokes it with
 * the resulting array. When the Koin logger is at DEBUG, each step is wrapped in a
 * VerifyYakeenProfile helper and timed with measureDurationForResult, and the duration is logged.
 * At any other level, the Koin helpers are called without timing.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.yakeenVerification.usecase.VerifyYakeenProfileUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object VerifyYakeenProfileFactory : Function2<Scope, DefinitionParameters, VerifyYakeenProfileUseCase> {
  public override operator fun invoke(scope: Scope, it: DefinitionParameters): VerifyYakeenProfileUseCase {
    val kClass = VerifyYakeenProfileUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // No public constructor means IllegalStateException here, before any lookup in the scope.
    val constructor =
        kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         VerifyYakeenProfileArguments(scope, constructor)()
      }
      scope._koin._logger.debug("!- got arguments in $duration ms")
      result
    } else {
      getArguments(constructor, scope)
    }
    val instance = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         VerifyYakeenProfileInstance(args, constructor)()
      }
      scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    // This cast always matches, as the instance came from the constructor of this same class.
    return instance as VerifyYakeenProfileUseCase
  }
}
