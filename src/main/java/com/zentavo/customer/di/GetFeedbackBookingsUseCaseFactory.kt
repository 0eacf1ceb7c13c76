/*
 * Serves as a Koin definition that builds GetFeedbackBookingsUseCase by reflection, taking a
 * public constructor, filling its parameters from the scope and invoking it. The steps run in a
 * fixed order, because the constructor feeds argument resolution and both feed instantiation.
 * Debug messages with names and timings are written only when the logger level is DEBUG at each
 * check.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.GetFeedbackBookingsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case through its first public constructor, timing each step when debug logging is on.
class GetFeedbackBookingsUseCaseFactory : Function2<Scope, DefinitionParameters, GetFeedbackBookingsUseCase> {
  override operator fun invoke(scope: Scope, it: DefinitionParameters): GetFeedbackBookingsUseCase {
    val KClass = GetFeedbackBookingsUseCase::class
    
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:" + KClass.getFullName())
    val constructor = KClass.java.constructors.firstOrNull()
    // error throws IllegalStateException naming the class; from here the compiler treats
    // constructor as non-null.
    constructor ?: error("No constructor found for class '${KClass.getFullName()}'")
    val args: Array<Any>
    if (scope._koin._logger.level == Level.DEBUG) {
      val pair = measureDurationForResult{ getArguments(constructor, scope) }
      args = pair.first
      val time = pair.second
      scope._koin._logger.debug("!- got arguments in $time ms")
    } else {
      args = getArguments(constructor, scope)
    }
    val instance: Any?
    if (scope._koin._logger.level == Level.DEBUG) {
      // The pair holds the created object first and the elapsed milliseconds second.
      val pair = measureDurationForResult{ createInstance(args, constructor)}
      instance = pair.first
      val time = pair.second
      scope._koin._logger.debug("!- created instance in $time ms")
    } else {
      instance = createInstance(args, constructor)
    }
    // The constructor belongs to this class, so the unchecked result casts to it.
    return instance as GetFeedbackBookingsUseCase
  }
}
