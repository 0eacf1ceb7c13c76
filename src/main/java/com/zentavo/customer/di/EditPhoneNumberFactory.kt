/*
 * Builds an EditPhoneNumberUseCase by reflection for a Koin scope. It picks the class's first
 * public constructor, resolves that constructor's arguments from the scope, then calls the
 * constructor with them. At DEBUG log level both steps go through the EditPhoneNumber wrappers so
 * each can be timed and logged; otherwise the bare Koin helpers run.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.EditPhoneNumberUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object EditPhoneNumberFactory : Function2<Scope, DefinitionParameters, EditPhoneNumberUseCase> {
  public override operator fun invoke(scope: Scope, it: DefinitionParameters): EditPhoneNumberUseCase {
    val kClass = EditPhoneNumberUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // A class with no public constructor fails here with IllegalStateException before any argument
    // is resolved.
    val constructor =
        kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         EditPhoneNumberArguments(scope, constructor)()
      }
      scope._koin._logger.debug("!- got arguments in $duration ms")
      result
    } else {
      getArguments(constructor, scope)
    }
    // Creation needs the args array from the previous step, so the two steps cannot be reordered.
    val instance = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         EditPhoneNumberInstance(args, constructor)()
      }
      scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    return instance as EditPhoneNumberUseCase
  }
}
