package com.zentavo.customer.di

import androidx.lifecycle.ViewModel

import com.zentavo.customer.features.car.screens.details.CarDetailsViewModel

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Builds the view model by reflection. The passed parameters are never read, so every constructor
 * argument has to be resolvable from the scope.
 */
object CarDetailsViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = CarDetailsViewModel::class
        val level = scope._koin._logger.level
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Only public constructors are listed, in no guaranteed order, so the class should declare
        // exactly one. Having none throws IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val pair = if (level == Level.DEBUG) {
            measureDurationForResult(ViewModelArguments(scope, constructor))
        } else {
            // Outside DEBUG nothing is timed. The 0.0 only gives this branch the same Pair shape
            // as the timed one.
            getArguments(constructor, scope) to 0.0
        }
        val args = pair.first
        val duration = pair.second
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- got arguments in $duration ms")
        }
        val instance = if (level == Level.DEBUG) {
            measureDurationForResult(ViewModelInstance(args, constructor))
        } else {
            createInstance(args, constructor) to 0.0
        }
        val instanceDuration = instance.second
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- created instance in $instanceDuration ms")
        }
        return instance.first as CarDetailsViewModel
    }
}
