/*
 * Reflectively constructs LuckyWheelViewModel inside a Koin scope. The flow is the same in both
 * logging modes: choose a constructor, resolve its arguments from the scope, instantiate. Only at
 * DEBUG level does measureDurationForResult wrap each step so its duration can be logged.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.home.screens.luckyWheel.LuckyWheelViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object LuckyWheelViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
        val kClass = LuckyWheelViewModel::class
        // The level check comes first so the class name string is only built when it will actually
        // be logged.
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        val constructor =
            kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $duration ms")
            result
        } else getArguments(constructor, scope)

        // If the DEBUG level is set, instance creation is timed separately from argument
        // resolution, so the two logged durations can be compared.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { createInstance(arguments, constructor) }
            scope._koin._logger.debug("!- created instance in $duration ms")
            result
        } else createInstance(arguments, constructor)) as LuckyWheelViewModel
    }
}
