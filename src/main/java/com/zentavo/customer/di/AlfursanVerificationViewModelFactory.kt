/*
 * Lets Koin build AlfursanVerificationViewModel by reflection, as a definition function of a scope
 * and parameters. invoke takes a public constructor, resolves one argument per parameter from the
 * scope, then calls the constructor. When the logger is at DEBUG it also logs the class name and
 * the time of each step in milliseconds.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.loyaltyPartners.ui.alfursan.AlfursanVerificationViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object AlfursanVerificationViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  // Builds the view model through its first public constructor, resolving the arguments from the scope.
  override operator
      fun invoke(_scope: Scope, parameterHolder: DefinitionParameters): ViewModel   {
    val kClass = AlfursanVerificationViewModel::class
    if (_scope._koin._logger.level == Level.DEBUG) {
      _scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    // Java reflection lists only public constructors, in no guaranteed order, so the pick is fixed
    // only when there is exactly one; with none, creation fails here.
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
    // The cast cannot fail, since the constructor was taken from this same class.
    return instance as AlfursanVerificationViewModel
  }
}
