/*
 * Builds a GetWalletBalanceUseCase through reflection for Koin. It picks the first public
 * constructor, resolves every parameter type from the supplied scope, and invokes the constructor
 * with the results. At DEBUG level it logs the class name and the milliseconds spent resolving
 * arguments and creating the instance.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetWalletBalanceFactory : Function2<Scope, DefinitionParameters, GetWalletBalanceUseCase> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): GetWalletBalanceUseCase {
        val kClass = GetWalletBalanceUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Only the first entry of the public constructor array is used, and if the class has none,
        // error throws an IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val argumentsResult = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in " + argumentsResult.second + " ms")
            argumentsResult.first
        } else {
            getArguments(constructor, scope)
        }
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val instanceResult = measureDurationForResult { createInstance(arguments, constructor) }
            scope._koin._logger.debug("!- created instance in " + instanceResult.second + " ms")
            instanceResult.first
        } else {
            createInstance(arguments, constructor)
        }
        // The constructor came from GetWalletBalanceUseCase, so the object it returns passes this
        // cast.
        return instance as GetWalletBalanceUseCase
    }
}
