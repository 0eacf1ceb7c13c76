/*
 * Builds a GetDateTypeCacheUseCase by reflection in two steps: resolve constructor arguments from
 * the Koin scope, then call the constructor with them. Under DEBUG logging each step is wrapped in
 * a function object and timed, and its duration is logged. Outside DEBUG the wrappers are skipped
 * entirely. The instance produced is the same on both paths.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.GetDateTypeCacheUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case through its first public constructor, timing each step when debug logging is on.
object GetDateTypeCacheUseCaseFactory :
    (Scope, DefinitionParameters) -> GetDateTypeCacheUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetDateTypeCacheUseCase {
        val kclass = GetDateTypeCacheUseCase::class
        // The logger level is read again before each step rather than cached, so each log decision
        // follows the level at that moment.
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kclass.getFullName())
        }
        // Only public constructors are visible here; if the class declares several, which one
        // comes first is not guaranteed.
        val constructor = kclass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kclass.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // Resolution happens inside the timed call, so a missing dependency in the scope
            // surfaces from this line.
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
        // The cast cannot mismatch, since the constructor belongs to GetDateTypeCacheUseCase; it
        // only narrows the Any returned by createInstance.
        return result as GetDateTypeCacheUseCase
    }
}
