/*
 * Builds LoyaltyPartnersViewModel for Koin without naming its constructor arguments. The first
 * public constructor reported by reflection is chosen, its parameter types are looked up in the
 * given scope, and the results are passed to it. Debug logging reports the class and two timings.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object LoyaltyPartnersViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  // Builds the view model through its first public constructor, resolving the arguments from the scope.
  override operator
      fun invoke(_scope: Scope, parameterHolder: DefinitionParameters): ViewModel   {
    val kClass = LoyaltyPartnersViewModel::class
    // The logger level is checked before each debug message, so at other levels no strings are
    // built and no time is measured.
    if (_scope._koin._logger.level == Level.DEBUG) {
      _scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    val constructor = kClass.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '" + kClass.getFullName() + "'")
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
      createInstance(args, constructor)
    }
    // The function returns ViewModel, so the view model class must extend it for this cast and the
    // return to compile.
    return instance as LoyaltyPartnersViewModel
  }
}
