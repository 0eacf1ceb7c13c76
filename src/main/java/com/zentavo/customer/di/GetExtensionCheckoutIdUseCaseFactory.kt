/*
 * Creates a GetExtensionCheckoutIdUseCase for Koin via reflection, using the first public
 * constructor the class reports. ConstructorArgumentsLambda resolves the constructor's arguments
 * from the scope, and InstanceCreationLambda then calls the constructor with them, so the two must
 * run in that order. When the logger is at DEBUG, each step runs inside measureDurationForResult
 * and its time is logged.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetExtensionCheckoutIdUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Factory for [GetExtensionCheckoutIdUseCase]
 */
object GetExtensionCheckoutIdUseCaseFactory
    : (Scope, DefinitionParameters) -> GetExtensionCheckoutIdUseCase
{
    override fun invoke(factory: Scope, it: DefinitionParameters): GetExtensionCheckoutIdUseCase {

        val clazz = GetExtensionCheckoutIdUseCase::class
        if (factory._koin._logger.level == Level.DEBUG)
            factory._koin._logger.debug("!- creating class:" + clazz.getFullName())
        // A class with no public constructor fails here with IllegalStateException.
        val constructor =
            clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
        // The destructured pair is the result and its duration in milliseconds; only the result is
        // kept.
        val args = if (factory._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { ConstructorArgumentsLambda(factory, constructor)() }
                .let { (args, duration) ->
                    factory._koin._logger.debug("!- got arguments in $duration ms")
                    args
                }
        } else ConstructorArgumentsLambda(factory, constructor)()
        val instance = if (factory._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { InstanceCreationLambda(args, constructor)() }
                .let { (instance, duration) ->
                    factory._koin._logger.debug("!- created instance in $duration ms")
                    instance
                }
        } else InstanceCreationLambda(args, constructor)()
        return instance as GetExtensionCheckoutIdUseCase
    }
}
