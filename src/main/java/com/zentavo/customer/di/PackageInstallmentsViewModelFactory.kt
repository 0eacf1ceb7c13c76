/*
 * Constructs PackageInstallmentsViewModel reflectively for Koin: it finds the first public
 * constructor, resolves each parameter from the scope, calls the constructor, and times the two
 * steps only when the logger is at DEBUG.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel

import com.zentavo.customer.features.car.screens.packageInstallments.PackageInstallmentsViewModel

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object PackageInstallmentsViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = PackageInstallmentsViewModel::class
        val level = scope._koin._logger.level
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // The same constructor is used both for resolving arguments and for creating the instance,
        // so the argument count and order match it.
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
            // Only this branch measures; the else branch builds the object directly and pairs it
            // with 0.0 so instance.second always exists.
            measureDurationForResult(ViewModelInstance(args, constructor))
        } else {
            createInstance(args, constructor) to 0.0
        }
        val instanceDuration = instance.second
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- created instance in $instanceDuration ms")
        }
        // Any exception from resolving a parameter or running the constructor is not caught here
        // and leaves invoke.
        return instance.first as PackageInstallmentsViewModel
    }
}
