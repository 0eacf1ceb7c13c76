/*
 * Supplies GetLoyaltyPartnersUseCase to Koin as a scope-and-parameters function that builds it by
 * reflection. Arguments must be resolved from the scope before the constructor runs. If the scope
 * cannot provide a dependency, resolution throws and no instance is made.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.loyaltyPartners.usecase.GetLoyaltyPartnersUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object LoyaltyPartnersUseCaseFactory : Function2<Scope, DefinitionParameters, GetLoyaltyPartnersUseCase> {
  // Builds the instance through its first public constructor, resolving the arguments from the scope.
  override operator
      fun invoke(_scope: Scope, parameterHolder: DefinitionParameters): GetLoyaltyPartnersUseCase   {
    val kClass = GetLoyaltyPartnersUseCase::class
    if (_scope._koin._logger.level == Level.DEBUG) {
      _scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    val constructor = kClass.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '" + kClass.getFullName() + "'")
    // In DEBUG mode measureDurationForResult returns the resolved arguments paired with the
    // elapsed milliseconds, and only that time is logged; at other levels getArguments is called
    // directly without timing.
    val args: Array<Any> = if (_scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult { getArguments(constructor, _scope) }
      _scope._koin._logger.debug("!- got arguments in $duration ms")
      result
    } else {
      getArguments(constructor, _scope)
    }
    val instance: Any = if (_scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult { createInstance(args, constructor) }
      _scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      // createInstance passes the array to the constructor in parameter order.
      createInstance(args, constructor)
    }
    return instance as GetLoyaltyPartnersUseCase
  }
}
