/*
 * Supplies a SendOtpUseCase to Koin without a hand-written constructor call: the class is
 * inspected at run time, and its constructor arguments are fetched from the scope and then passed
 * to it. Arguments must be resolved before creation, since createInstance consumes them.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.SendOtpUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope
object SendOtpUseCaseFactory : Function2<Scope, DefinitionParameters, SendOtpUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SendOtpUseCase {
    val kClass = SendOtpUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    // The braces form a lambda that is called at once; it yields the constructor or fails with
    // IllegalStateException naming the class.
    val constructor = {
      (kClass.java.constructors.firstOrNull() ?:
        error("No constructor found for class '${kClass.getFullName()}'"))
    }()
    return with(scope) {
      if (_koin._logger.level == Level.DEBUG) {
        val (r, timeInMillis) = measureDurationForResult(FactoryArgumentsProvider(scope, constructor))
        scope._koin._logger.debug("!- got arguments in $timeInMillis ms")
        r
      }
      else getArguments(constructor, scope)
    }.let {
      if (scope._koin._logger.level == Level.DEBUG) {
        // Either branch's value flows out of let into the SendOtpUseCase cast.
        val (r, timeInMillis) = measureDurationForResult(FactoryInstanceCreator(it, constructor))
        scope._koin._logger.debug("!- created instance in $timeInMillis ms")
        r
      }
      else createInstance(it, constructor)
    } as SendOtpUseCase
  }
}
