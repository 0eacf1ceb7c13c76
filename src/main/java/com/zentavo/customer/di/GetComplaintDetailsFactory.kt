/*
 * Creates a GetComplaintDetailsUseCase through reflection in two dependent steps.
 * ViewModelArguments first resolves the arguments of the class's first public constructor from the
 * scope, and ViewModelInstance then invokes that constructor with them. When the Koin logger is at
 * DEBUG, the class name and the millisecond duration of each step are logged.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.GetComplaintDetailsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

object GetComplaintDetailsFactory : (Scope, DefinitionParameters) -> GetComplaintDetailsUseCase {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): GetComplaintDetailsUseCase {
        val clazz = GetComplaintDetailsUseCase::class

        //Creating instance
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")

        //Resolving constructor arguments
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            // measureDurationForResult returns a pair of the block's result and its elapsed time,
            // which is destructured into value and duration.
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
        // A mismatched result surfaces here as ClassCastException.
        return instance as GetComplaintDetailsUseCase
    }
}
