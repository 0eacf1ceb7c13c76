/*
 * Produces a MoreViewModel for Koin. It reflects over the class's first public constructor,
 * resolves that constructor's arguments from the scope through ViewModelArguments, and passes them
 * with the constructor to ViewModelInstance to build the object. Both steps are wrapped in timing
 * and debug logging only when the logger level is DEBUG.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.more.MoreViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Implementing the (Scope, DefinitionParameters) function type lets this object be called like a
 * lambda.
 */
object MoreViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
        val clazz = MoreViewModel::class

        //Creating instance
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // This throws IllegalStateException when MoreViewModel exposes no public constructor.
        val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")

        //Resolving constructor arguments
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, duration) = measureDurationForResult {
                ViewModelArguments(scope, constructor).invoke()
            }
            scope._koin._logger.debug("!- got arguments in $duration ms")
            value
        } else ViewModelArguments(scope, constructor).invoke()

        //Arguments to instance
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, duration) = measureDurationForResult {
                ViewModelInstance(arguments, constructor).invoke()
            }
            scope._koin._logger.debug("!- created instance in $duration ms")
            value
        } else ViewModelInstance(arguments, constructor).invoke()
        // The cast checks that the object really is a MoreViewModel, and the declared return type
        // then widens it to ViewModel.
        return instance as MoreViewModel
    }
}
