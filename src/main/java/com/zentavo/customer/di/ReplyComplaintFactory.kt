/*
 * Constructs a ReplyComplaintUseCase reflectively. It picks the first public constructor, gets its
 * arguments from the scope through ViewModelArguments, and then lets ViewModelInstance invoke the
 * constructor with those arguments. The logger level is read separately before each step, and at
 * DEBUG the step is timed with its duration written to the debug log.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.ReplyComplaintUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

object ReplyComplaintFactory : (Scope, DefinitionParameters) -> ReplyComplaintUseCase {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ReplyComplaintUseCase {
        val clazz = ReplyComplaintUseCase::class

        //Creating instance
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // Which constructor comes first depends on reflection order; with no public constructor
        // this fails with IllegalStateException.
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
        // The cast throws ClassCastException if ViewModelInstance returned an object of another
        // type.
        return instance as ReplyComplaintUseCase
    }
}
