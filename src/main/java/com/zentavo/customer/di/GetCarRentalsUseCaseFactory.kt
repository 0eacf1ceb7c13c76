/*
 * Produces a GetCarRentalsUseCase for Koin by reflecting on its first public constructor.
 * Arguments are resolved from the scope first and then handed to that constructor. At DEBUG log
 * level both steps run inside measureDurationForResult through GetCarRentalsUseCaseArguments and
 * GetCarRentalsUseCaseInstance, and each duration is logged. Otherwise getArguments and
 * createInstance are called directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetCarRentalsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetCarRentalsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetCarRentalsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetCarRentalsUseCase {
        val clazz = GetCarRentalsUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // The instance is built reflectively from the first public constructor
        val constructor = (clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'"))
        // The constructors array holds only public constructors, and with none, error has already
        // thrown IllegalStateException naming the class. The resolved arguments keep the
        // constructor's parameter order.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (arguments, time) = measureDurationForResult {
                GetCarRentalsUseCaseArguments(
                    scope,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- got arguments in $time ms")
            arguments
        } else {

            getArguments(constructor, scope)
        }
        // The instance comes from GetCarRentalsUseCase's own constructor, so the cast only
        // restores its static type for Koin.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, time) = measureDurationForResult {
                GetCarRentalsUseCaseInstance(
                    args,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- created instance in $time ms")
            instance
        } else {

            createInstance(args, constructor)
        }) as GetCarRentalsUseCase
    }
}
