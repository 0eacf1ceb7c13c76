package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName

/**
 * Builds SendBasicProfileUseCase, making a new instance on every call from scope-resolved
 * constructor arguments.
 */
object SendBasicProfileFactory : Function2<Scope, DefinitionParameters, SendBasicProfileUseCase> {
  public override operator fun invoke(scope: Scope, it: DefinitionParameters): SendBasicProfileUseCase {
    val kClass = SendBasicProfileUseCase::class
    if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${kClass.fullName}")
    // Class.getConstructors returns only public constructors, in unspecified order, so keep a
    // single one.
    val constructor =
        kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.fullName}'")
    // The logger level is checked before each step, so timing and debug lines appear only at
    // DEBUG.
    val args = if (scope.koin.logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         SendBasicProfileArguments(scope, constructor)()
      }
      scope.koin.logger.debug("!- got arguments in $duration ms")
      result
    } else {
      constructor.getArguments(scope)
    }
    val instance = if (scope.koin.logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         SendBasicProfileInstance(args, constructor)()
      }
      scope.koin.logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    return instance as SendBasicProfileUseCase
  }
}
