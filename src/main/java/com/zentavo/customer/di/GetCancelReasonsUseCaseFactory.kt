package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetCancelReasonsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * @see GetCancelReasonsUseCase
 */
public class GetCancelReasonsUseCaseFactory : (Scope, DefinitionParameters) -> GetCancelReasonsUseCase {
  /**
   * Creates GetCancelReasonsUseCase reflectively, looking up each constructor parameter type in
   * scope.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): GetCancelReasonsUseCase {
    val clazz = GetCancelReasonsUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    // Only public constructors are visible here, and their order is unspecified, so a second
    // public constructor makes the pick unpredictable.
    val constructor = clazz.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    val arguments = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult {
      getArguments(constructor, scope)
    }
      scope._koin._logger.debug("!- got arguments in $time ms")
      obj
    } else getArguments(constructor, scope)
    // Arguments must be resolved before the constructor runs; the DEBUG branch only adds a
    // millisecond timing.
    val definition = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult {
      createInstance(arguments, constructor)
    }
      scope._koin._logger.debug("!- created instance in $time ms")
      obj
    } else createInstance(arguments, constructor)
    // The cast always succeeds because the instance came from this class's own constructor.
    return definition as GetCancelReasonsUseCase
  }
}
