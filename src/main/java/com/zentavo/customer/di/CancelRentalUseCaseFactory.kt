/*
 * Builds a CancelRentalUseCase for Koin by reflection: it takes the class's first public
 * constructor, resolves that constructor's arguments from the given scope, then invokes the
 * constructor with them. When the Koin logger is at DEBUG, each of the two steps is wrapped in
 * measureDurationForResult and its time is logged in milliseconds; otherwise the same calls run
 * untimed. The arguments step must come first because createInstance uses the array it produces.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.CancelRentalUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * @see CancelRentalUseCase
 */
public class CancelRentalUseCaseFactory : (Scope, DefinitionParameters) -> CancelRentalUseCase {
  override operator fun invoke(scope: Scope, params: DefinitionParameters): CancelRentalUseCase {
    val clazz = CancelRentalUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    // A class with no public constructor stops here with IllegalStateException before any argument
    // is resolved.
    val constructor = clazz.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    val arguments = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult {
      getArguments(constructor, scope)
    }
      scope._koin._logger.debug("!- got arguments in $time ms")
      obj
    } else getArguments(constructor, scope)
    val definition = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult {
      createInstance(arguments, constructor)
    }
      scope._koin._logger.debug("!- created instance in $time ms")
      obj
    } else createInstance(arguments, constructor)
    return definition as CancelRentalUseCase
  }
}
