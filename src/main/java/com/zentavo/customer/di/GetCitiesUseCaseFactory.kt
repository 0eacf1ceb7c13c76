/*
 * Creates a GetCitiesUseCase for Koin by reflection. It picks a constructor, resolves that
 * constructor's arguments from the scope, then invokes it. At DEBUG level both steps run inside
 * measureDurationForResult, through ArgumentsProvider and InstanceCreator, so their durations get
 * logged. Otherwise the same library calls run directly, with the same result.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.GetCitiesUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case through its first public constructor, timing each step when debug logging is on.
object GetCitiesUseCaseFactory : (Scope, DefinitionParameters) -> GetCitiesUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCitiesUseCase {
        val kclass = GetCitiesUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kclass.getFullName())
        }
        // Java's constructors lists only public constructors, in no guaranteed order. With none,
        // error throws IllegalStateException and no instance is made.
        val constructor = kclass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kclass.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // The pair holds the argument array and the elapsed milliseconds; the time only feeds
            // the log line.
            val (args, time) = measureDurationForResult(ArgumentsProvider(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $time ms")
            args
        } else {
            getArguments(constructor, scope)
        }
        val result = if (scope._koin._logger.level == Level.DEBUG) {
            val (result, timeIC) = measureDurationForResult(InstanceCreator(args, constructor))
            scope._koin._logger.debug("!- created instance in $timeIC ms")
            result
        } else {
            createInstance(args, constructor)
        }
        // createInstance returns Any, so the cast restores the declared type; it holds because the
        // constructor was taken from GetCitiesUseCase itself.
        return result as GetCitiesUseCase
    }
}
