/*
 * Creates OfficeHoursViewModel for Koin through reflection, ignoring the definition parameters and
 * taking every constructor argument from the scope. With the logger at DEBUG, argument resolution
 * and construction are each timed via measureDurationForResult and logged.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel

import com.zentavo.customer.features.car.screens.branch.officehours.OfficeHoursViewModel

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object OfficeHoursViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = OfficeHoursViewModel::class
        val level = scope._koin._logger.level
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // error() throws IllegalStateException when the class exposes no public constructor,
        // before any argument is resolved.
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val pair = if (level == Level.DEBUG) {
            measureDurationForResult(ViewModelArguments(scope, constructor))
        } else {
            getArguments(constructor, scope) to 0.0
        }
        val args = pair.first
        val duration = pair.second
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- got arguments in $duration ms")
        }
        val instance = if (level == Level.DEBUG) {
            // ViewModelInstance wraps createInstance as a no-argument function, so
            // measureDurationForResult can time just the constructor call.
            measureDurationForResult(ViewModelInstance(args, constructor))
        } else {
            createInstance(args, constructor) to 0.0
        }
        val instanceDuration = instance.second
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- created instance in $instanceDuration ms")
        }
        // The cast turns the Any from createInstance back into OfficeHoursViewModel.
        return instance.first as OfficeHoursViewModel
    }
}
