/*
 * Creates a CheckCarCouponAvailabilityUseCase for Koin by reflection: invoke finds a constructor,
 * resolves its arguments from the scope, calls it and casts the result. Each stage re-reads the
 * logger level, so at DEBUG that stage is timed and logged, and otherwise it runs directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.CheckCarCouponAvailabilityUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope
object CheckCarCouponAvailabilityUseCaseFactory : Function2<Scope, DefinitionParameters,
    CheckCarCouponAvailabilityUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckCarCouponAvailabilityUseCase {
    val kClass = CheckCarCouponAvailabilityUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    // Reflection lists public constructors only, in no fixed order; if there are none, error
    // throws IllegalStateException and nothing is built.
    val constructor = {
      (kClass.java.constructors.firstOrNull() ?:
        error("No constructor found for class '${kClass.getFullName()}'"))
    }()
    return with(scope) {
      if (_koin._logger.level == Level.DEBUG) {
        // measureDurationForResult pairs the result with the elapsed milliseconds, and the
        // destructuring splits them here.
        val (r, timeInMillis) = measureDurationForResult(FactoryArgumentsProvider(scope, constructor))
        scope._koin._logger.debug("!- got arguments in $timeInMillis ms")
        r
      }
      else getArguments(constructor, scope)
    }.let {
      if (scope._koin._logger.level == Level.DEBUG) {
        val (r, timeInMillis) = measureDurationForResult(FactoryInstanceCreator(it, constructor))
        scope._koin._logger.debug("!- created instance in $timeInMillis ms")
        // The cast after let throws ClassCastException if the built object is not the use case
        // type.
        r
      }
      else createInstance(it, constructor)
    } as CheckCarCouponAvailabilityUseCase
  }
}
