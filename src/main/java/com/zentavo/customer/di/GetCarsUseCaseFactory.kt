/*
 * Builds a GetCarsUseCase for Koin by reflection, routing both steps through CreateArgumentsAction
 * and CreateInstanceAction instead of inline lambdas. These action objects let the same work be
 * handed to measureDurationForResult under DEBUG logging or invoked directly with () otherwise. In
 * either branch the arguments are resolved before the constructor is called with them.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetCarsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * @see GetCarsUseCase
 */
public class GetCarsUseCaseFactory : (Scope, DefinitionParameters) -> GetCarsUseCase {
  override operator fun invoke(scope: Scope, params: DefinitionParameters): GetCarsUseCase {
    val clazz = GetCarsUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    val arguments = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult(CreateArgumentsAction(scope, constructor))
      scope._koin._logger.debug("!- got arguments in $time ms")
      obj
    } else CreateArgumentsAction(scope, constructor)()
    val definition = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult(CreateInstanceAction(arguments, constructor))
      scope._koin._logger.debug("!- created instance in $time ms")
      obj
    } else CreateInstanceAction(arguments, constructor)()
    return definition as GetCarsUseCase
  }
}
