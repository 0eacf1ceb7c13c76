/*
 * Instantiates GetRentCarPriceDetailsUseCase reflectively for the Koin scope it is given. It reads
 * the class's first public constructor, takes the arguments from ConstructorArgumentsLambda and
 * the object from InstanceCreationLambda, in that order, since creation needs the arguments. Debug
 * logging adds a creation message and per-step timings; at any other level the steps run without
 * measurement.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetRentCarPriceDetailsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Factory for [GetRentCarPriceDetailsUseCase]
 */
object GetRentCarPriceDetailsUseCaseFactory
    : (Scope, DefinitionParameters) -> GetRentCarPriceDetailsUseCase
{
    override fun invoke(factory: Scope, it: DefinitionParameters): GetRentCarPriceDetailsUseCase {

        val clazz = GetRentCarPriceDetailsUseCase::class
        // The level is compared by exact equality, so only DEBUG logs; any other level skips every
        // message in this method.
        if (factory._koin._logger.level == Level.DEBUG)
            factory._koin._logger.debug("!- creating class:" + clazz.getFullName())
        val constructor =
            clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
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
        // The returned Any is cast back to the class whose constructor was used.
        return instance as GetRentCarPriceDetailsUseCase
    }
}
