/*
 * Creates GetBranchDetailsUseCase instances for Koin through reflection on the class's first
 * public constructor. Arguments come from the scope passed in, the constructor is then invoked
 * with them, and the result is cast to the use case type. Timing and debug messages are added only
 * when Koin's logger level is DEBUG, and that level is checked separately before each step.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetBranchDetailsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * @see GetBranchDetailsUseCase
 */
public class GetBranchDetailsUseCaseFactory : (Scope, DefinitionParameters) -> GetBranchDetailsUseCase {
  override operator fun invoke(scope: Scope, params: DefinitionParameters): GetBranchDetailsUseCase {
    val clazz = GetBranchDetailsUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    // Under DEBUG, measureDurationForResult returns the resolved arguments paired with the elapsed
    // milliseconds, and the destructuring splits the two before logging.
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
    return definition as GetBranchDetailsUseCase
  }
}
