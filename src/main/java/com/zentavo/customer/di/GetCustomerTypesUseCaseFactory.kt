/*
 * Builds a GetCustomerTypesUseCase for Koin by reflection: it takes the first constructor of the
 * Java class, resolves that constructor's arguments from the scope, then invokes it. Both steps
 * run through the two deferred-function wrappers, so arguments are always resolved before the
 * instance is created. When the logger level equals DEBUG, each step is timed and logged; at any
 * other level the wrappers are just called directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.GetCustomerTypesUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

object GetCustomerTypesUseCaseFactory : Function2<Scope, DefinitionParameters, GetCustomerTypesUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCustomerTypesUseCase {
    val clazz = GetCustomerTypesUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    // error() throws IllegalStateException when the class has no public constructor.
    val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
    val args = if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryArgumentsLambda16(scope, constructor)).let {
      scope._koin._logger.debug("!- got arguments in ${it.second} ms")
      it.first
    } else FactoryArgumentsLambda16(scope, constructor)()
    return (if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(FactoryInstanceLambda16(args, constructor)).let {
      scope._koin._logger.debug("!- created instance in ${it.second} ms")
      it.first
    } else FactoryInstanceLambda16(args, constructor)()) as GetCustomerTypesUseCase
  }
}
