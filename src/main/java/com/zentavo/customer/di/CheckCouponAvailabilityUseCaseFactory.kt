/*
 * Builds CheckCouponAvailabilityUseCase instances as a Koin definition function that takes a scope
 * and parameters. The path is fixed: pick the class's first listed constructor, obtain its
 * arguments, create the instance and cast it. The logger level decides for each step whether
 * timing and a debug message wrap the call.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.CheckCouponAvailabilityUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope
object CheckCouponAvailabilityUseCaseFactory : Function2<Scope, DefinitionParameters,
    CheckCouponAvailabilityUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckCouponAvailabilityUseCase {
    val kClass = CheckCouponAvailabilityUseCase::class
    // Checking the level first skips building the message string when DEBUG is off.
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    val constructor = {
      (kClass.java.constructors.firstOrNull() ?:
        error("No constructor found for class '${kClass.getFullName()}'"))
    }()
    // with(scope) lets _koin resolve on the scope; without DEBUG, getArguments resolves each
    // constructor parameter from it.
    return with(scope) {
      if (_koin._logger.level == Level.DEBUG) {
        val (r, timeInMillis) = measureDurationForResult(FactoryArgumentsProvider(scope, constructor))
        scope._koin._logger.debug("!- got arguments in $timeInMillis ms")
        r
      }
      else getArguments(constructor, scope)
    }.let {
      if (scope._koin._logger.level == Level.DEBUG) {
        // The timed value r becomes the let result, like createInstance in the other branch.
        val (r, timeInMillis) = measureDurationForResult(FactoryInstanceCreator(it, constructor))
        scope._koin._logger.debug("!- created instance in $timeInMillis ms")
        r
      }
      else createInstance(it, constructor)
    } as CheckCouponAvailabilityUseCase
  }
}
