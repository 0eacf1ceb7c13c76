/*
 * Supplies Koin with GetCarCurrentRentalsCountUseCase objects assembled by reflection. Control
 * passes in a fixed order: choose the first public constructor, resolve its parameter values from
 * the scope through Factory35Arguments, then construct the object through Factory35Instance with
 * exactly that array. Only the DEBUG logger level changes the path, wrapping each step in a timer
 * and logging its duration, and the object produced is the same either way.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetCarCurrentRentalsCountUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Builder Factory for GetCarCurrentRentalsCountUseCase class
 *
 */
object CarCurrentRentalsCountUseCaseFactory : Function2<Scope, DefinitionParameters, GetCarCurrentRentalsCountUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetCarCurrentRentalsCountUseCase {
        //  finding right constructor
        val kClazz = GetCarCurrentRentalsCountUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClazz.getFullName())
        }
        val constructor = kClazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClazz.getFullName()}'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { Factory35Arguments(scope, constructor).invoke() }
                    .let {
                        scope._koin._logger.debug("!- got arguments in ${it.second} ms")
                        it.first
                    }

        } else {
            Factory35Arguments(scope, constructor).invoke()
        }
        // createInstance returns Any?, so the result is cast to the use case type, and the cast
        // throws if the created value is not a GetCarCurrentRentalsCountUseCase.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { Factory35Instance(arguments, constructor).invoke() }
                    .let {
                        scope._koin._logger.debug("!- created instance in ${it.second} ms")
                        it.first
                    }

        } else {
            Factory35Instance(arguments, constructor).invoke()
        }) as GetCarCurrentRentalsCountUseCase
    }
}
