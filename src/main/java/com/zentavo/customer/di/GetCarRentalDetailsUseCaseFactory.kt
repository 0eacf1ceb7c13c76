/*
 * Creates a GetCarRentalDetailsUseCase for Koin by reflection from its first public constructor.
 * The arguments are resolved from the scope first, and then the constructor is called with them.
 * When the logger is at DEBUG, each step runs through GetCarRentalDetailsUseCaseArguments or
 * GetCarRentalDetailsUseCaseInstance under measureDurationForResult, and its time in milliseconds
 * is logged. At any other level the Koin helpers are called directly and nothing is timed.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetCarRentalDetailsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetCarRentalDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetCarRentalDetailsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetCarRentalDetailsUseCase {
        val clazz = GetCarRentalDetailsUseCase::class
        if (scope._koin._logger.level == Level.DEBUG)
            scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // The instance is built reflectively from the first public constructor
        val constructor = (clazz.java.constructors.firstOrNull()
                ?: error("No constructor found for class '${clazz.getFullName()}'"))
        // The resolved array lines up with the constructor's parameters in order. For a use case
        // whose constructor takes one repository, it holds that single instance from the scope.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (arguments, time) = measureDurationForResult {
                GetCarRentalDetailsUseCaseArguments(
                    scope,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- got arguments in $time ms")
            arguments
        } else {

            getArguments(constructor, scope)
        }
        // Both paths return an untyped object made by GetCarRentalDetailsUseCase's own
        // constructor, and the cast gives it back its declared type.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, time) = measureDurationForResult {
                GetCarRentalDetailsUseCaseInstance(
                    args,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- created instance in $time ms")
            instance
        } else {

            createInstance(args, constructor)
        }) as GetCarRentalDetailsUseCase
    }
}
