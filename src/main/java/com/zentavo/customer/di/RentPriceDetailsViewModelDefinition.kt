/*
 * Creates a RentPriceDetailsViewModel from the Koin scope passed in, by reflection rather than a
 * direct constructor call, and returns it as a ViewModel. It takes the first public constructor
 * that Java reports, resolves each of that constructor's parameters from the scope, and then calls
 * it. At DEBUG log level the class name and the time in ms of both steps are logged; at other
 * levels the same two calls run untimed.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.rentpriceDetails.RentPriceDetailsViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object RentPriceDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = RentPriceDetailsViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // If the class has no public constructor, this throws IllegalStateException naming the
        // class, and that happens when the definition is invoked, not when it is declared.
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val measuredValueInMs = measureDurationForResult { getArguments(constructor, scope) }
            val measuredArguments = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- got arguments in " + duration + " ms")
            measuredArguments
        } else getArguments(constructor, scope)
        // The arguments resolved above are passed to createInstance in the order the constructor
        // declares its parameters.
        val instance: Any? = if (scope._koin._logger.level == Level.DEBUG) {
            val measuredValueInMs: Pair<Any?, Double> = measureDurationForResult { createInstance(arguments, constructor) }
            val measuredInstance: Any? = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- created instance in " + duration + " ms")
            measuredInstance
        } else createInstance(arguments, constructor)
        return instance as com.zentavo.customer.features.car.screens.rentpriceDetails.RentPriceDetailsViewModel
    }
}
