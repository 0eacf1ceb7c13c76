/*
 * Turns a Koin scope into a RentalDetailsViewModel by reflection: it chooses a public constructor,
 * looks up each of that constructor's parameter types in the scope, and invokes the constructor
 * with the results. The logger level is checked before each step. At DEBUG the class name is
 * logged, and both the lookup and the construction are wrapped in measureDurationForResult so
 * their durations in ms are logged; at other levels they run directly with the same outcome.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentals.details.RentalDetailsViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object RentalDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = RentalDetailsViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        // If any parameter type cannot be resolved from the scope, the failure comes from this
        // step and no instance is created.
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val measuredValueInMs = measureDurationForResult { getArguments(constructor, scope) }
            val measuredArguments = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- got arguments in " + duration + " ms")
            measuredArguments
        } else getArguments(constructor, scope)
        val instance: Any? = if (scope._koin._logger.level == Level.DEBUG) {
            val measuredValueInMs: Pair<Any?, Double> = measureDurationForResult { createInstance(arguments, constructor) }
            val measuredInstance: Any? = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- created instance in " + duration + " ms")
            measuredInstance
        } else createInstance(arguments, constructor)
        return instance as com.zentavo.customer.features.rentals.details.RentalDetailsViewModel
    }
}
