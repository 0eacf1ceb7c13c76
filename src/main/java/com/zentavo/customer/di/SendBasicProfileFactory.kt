/*
 * Builds a SendBasicProfileUseCase by reflection for a Koin scope. It takes the first public
 * constructor of the class, resolves its arguments from the scope, and then calls it with them.
 * When the Koin logger is at DEBUG, each step runs through a SendBasicProfile wrapper so its
 * duration can be logged. Otherwise the same Koin helpers are called directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object SendBasicProfileFactory : Function2<Scope, DefinitionParameters, SendBasicProfileUseCase> {
  public override operator fun invoke(scope: Scope, it: DefinitionParameters): SendBasicProfileUseCase {
    val kClass = SendBasicProfileUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // If the class exposes no public constructor, error throws IllegalStateException naming the
    // class.
    val constructor =
        kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         SendBasicProfileArguments(scope, constructor)()
      }
      scope._koin._logger.debug("!- got arguments in $duration ms")
      result
    } else {
      getArguments(constructor, scope)
    }
    val instance = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         SendBasicProfileInstance(args, constructor)()
      }
      scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    // The cast holds because the object was built from this class's own constructor.
    return instance as SendBasicProfileUseCase
  }
}
