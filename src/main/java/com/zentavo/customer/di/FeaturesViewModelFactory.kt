/*
 * Supplies FeaturesViewModel to Koin by reflection: the first public constructor is found, its
 * parameters are resolved from the scope, and the constructor is called. At DEBUG level each step
 * is timed and logged.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel

import com.zentavo.customer.features.car.screens.features.FeaturesViewModel

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object FeaturesViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = FeaturesViewModel::class
        // Read once so that the creation, argument and instance log lines for this call are all
        // written or all skipped.
        val level = scope._koin._logger.level
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val pair = if (level == Level.DEBUG) {
            measureDurationForResult(ViewModelArguments(scope, constructor))
        } else {
            // The 0.0 only fills the Pair slot so both branches have one type; it is never logged,
            // because logging needs DEBUG, which takes the timed branch.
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
        return instance.first as FeaturesViewModel
    }
}
