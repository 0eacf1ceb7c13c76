/*
 * Supplies Koin with a RentalsViewModel built by reflection from the given scope. It finds the
 * first public constructor, fetches that constructor's arguments from the scope, and creates a new
 * instance from them, so every call of invoke yields a fresh object. Under the DEBUG log level
 * both stages are timed, and their durations in milliseconds are logged after the class name; at
 * any other level there is no logging or timing.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentals.list.RentalsViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object RentalsViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = RentalsViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val measuredValueInMs = measureDurationForResult { getArguments(constructor, scope) }
            val measuredArguments = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- got arguments in " + duration + " ms")
            measuredArguments
        } else getArguments(constructor, scope)
        // Pair.first holds the built object and Pair.second holds the elapsed ms; only the object
        // is kept for the return.
        val instance: Any? = if (scope._koin._logger.level == Level.DEBUG) {
            val measuredValueInMs: Pair<Any?, Double> = measureDurationForResult { createInstance(arguments, constructor) }
            val measuredInstance: Any? = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- created instance in " + duration + " ms")
            measuredInstance
        } else createInstance(arguments, constructor)
        return instance as com.zentavo.customer.features.rentals.list.RentalsViewModel
    }
}
