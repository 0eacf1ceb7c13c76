/*
 * Produces a GetRentalExtensionRequestPriceUseCase through reflection for Koin. It takes the first
 * entry of the class's public constructors and resolves that constructor's arguments from the
 * scope with ConstructorArgumentsLambda. It then builds the object with InstanceCreationLambda,
 * which depends on those arguments. At DEBUG level both steps are timed and logged; otherwise they
 * run directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetRentalExtensionRequestPriceUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Factory for [GetRentalExtensionRequestPriceUseCase]
 */
object GetRentalExtensionRequestPriceUseCaseFactory
    : (Scope, DefinitionParameters) -> GetRentalExtensionRequestPriceUseCase
{
    override fun invoke(factory: Scope, it: DefinitionParameters): GetRentalExtensionRequestPriceUseCase {

        val clazz = GetRentalExtensionRequestPriceUseCase::class
        if (factory._koin._logger.level == Level.DEBUG)
            factory._koin._logger.debug("!- creating class:" + clazz.getFullName())
        // If the class exposes several public constructors, the JVM does not promise which comes
        // first; if it exposes none, error throws.
        val constructor =
            clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (factory._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { ConstructorArgumentsLambda(factory, constructor)() }
                .let { (args, duration) ->
                    factory._koin._logger.debug("!- got arguments in $duration ms")
                    args
                }
        } else ConstructorArgumentsLambda(factory, constructor)()
        // Timing here wraps only the constructor call, separate from the argument resolution
        // above.
        val instance = if (factory._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { InstanceCreationLambda(args, constructor)() }
                .let { (instance, duration) ->
                    factory._koin._logger.debug("!- created instance in $duration ms")
                    instance
                }
        } else InstanceCreationLambda(args, constructor)()
        return instance as GetRentalExtensionRequestPriceUseCase
    }
}
