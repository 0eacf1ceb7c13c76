/*
 * Gives Koin a function that creates VerifyAlfursanMembershipUseCase from a scope by reflection.
 * The steps run in a fixed order: choose a public constructor, resolve each of its parameters from
 * the scope, then invoke it with those values. At DEBUG level the class name and both durations
 * are logged.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.loyaltyPartners.usecase.VerifyAlfursanMembershipUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object VerifyAlfursanMembershipUseCaseFactory : Function2<Scope, DefinitionParameters, VerifyAlfursanMembershipUseCase> {
  // Builds the instance through its first public constructor, resolving the arguments from the scope.
  override operator
      fun invoke(_scope: Scope, parameterHolder: DefinitionParameters): VerifyAlfursanMembershipUseCase   {
    val kClass = VerifyAlfursanMembershipUseCase::class
    if (_scope._koin._logger.level == Level.DEBUG) {
      _scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    val constructor = kClass.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '" + kClass.getFullName() + "'")
    // For a constructor taking, say, two dependencies, args holds two scope-resolved objects in
    // the same order as the parameters.
    val args: Array<Any> = if (_scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult { getArguments(constructor, _scope) }
      _scope._koin._logger.debug("!- got arguments in $duration ms")
      result
    } else {
      getArguments(constructor, _scope)
    }
    // Creation is timed separately from resolution, so the debug logs show whether the cost lies
    // in finding dependencies or in the constructor itself.
    val instance: Any = if (_scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult { createInstance(args, constructor) }
      _scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    return instance as VerifyAlfursanMembershipUseCase
  }
}
