/*
 * Produces a GetWalletHistoryUseCase for Koin by reflection. It finds the first public
 * constructor, asks the scope for a value for each of its parameters, and passes them to that
 * constructor. Under DEBUG logging it reports the class being created and how many milliseconds
 * argument resolution and construction each took.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.GetWalletHistoryUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetWalletHistoryFactory : Function2<Scope, DefinitionParameters, GetWalletHistoryUseCase> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): GetWalletHistoryUseCase {
        val kClass = GetWalletHistoryUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        // measureDurationForResult returns a pair of the block's result and its duration in
        // milliseconds: first is the argument array, and second goes only into the log.
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val argumentsResult = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in " + argumentsResult.second + " ms")
            argumentsResult.first
        } else {
            getArguments(constructor, scope)
        }
        // Construction repeats the same split: it is timed and logged at DEBUG, and is a plain
        // reflective call otherwise.
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val instanceResult = measureDurationForResult { createInstance(arguments, constructor) }
            scope._koin._logger.debug("!- created instance in " + instanceResult.second + " ms")
            instanceResult.first
        } else {
            createInstance(arguments, constructor)
        }
        return instance as GetWalletHistoryUseCase
    }
}
