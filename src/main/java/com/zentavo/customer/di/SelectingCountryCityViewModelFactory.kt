/*
 * Koin factory for SelectingCountryCityViewModel that resolves constructor arguments from the
 * supplied scope and then instantiates the class reflectively. Under DEBUG logging it records the
 * class being created, plus how long argument resolution and construction each took; otherwise it
 * skips the timing.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.filterCity.view.SelectingCountryCityViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object SelectingCountryCityViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
        val kClass = SelectingCountryCityViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        // Uses the first entry of the public constructor array; when that array is empty, error
        // aborts creation with an IllegalStateException.
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $duration ms")
            result
        } else getArguments(constructor, scope)

        // Both branches yield the same createInstance result, and the cast fixes its type as
        // SelectingCountryCityViewModel.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { createInstance(arguments, constructor) }
            scope._koin._logger.debug("!- created instance in $duration ms")
            result
        } else createInstance(arguments, constructor)) as SelectingCountryCityViewModel
    }
}
