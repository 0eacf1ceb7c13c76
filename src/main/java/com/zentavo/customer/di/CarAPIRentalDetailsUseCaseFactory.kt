/*
 * Creates GetCarAPIRentalDetailsUseCase instances for Koin through reflection rather than a direct
 * constructor call. The class's first public constructor drives both steps: Factory35Arguments
 * looks up a value in the scope for each of its parameters, and Factory35Instance invokes it with
 * the resulting array. The logger level is read before each step, so the class name and the two
 * step timings are written to the log only at DEBUG.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Builder Factory for GetCarAPIRentalDetailsUseCase class
 *
 */
object CarAPIRentalDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetCarAPIRentalDetailsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetCarAPIRentalDetailsUseCase {
        //  finding right constructor
        val kClazz = GetCarAPIRentalDetailsUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClazz.getFullName())
        }
        val constructor = kClazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClazz.getFullName()}'")
        // measureDurationForResult returns a pair of the block's result and its elapsed
        // milliseconds, and the let logs the second and passes the first on as the arguments.
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { Factory35Arguments(scope, constructor).invoke() }
                    .let {
                        scope._koin._logger.debug("!- got arguments in ${it.second} ms")
                        it.first
                    }

        } else {
            Factory35Arguments(scope, constructor).invoke()
        }
        return (if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { Factory35Instance(arguments, constructor).invoke() }
                    .let {
                        scope._koin._logger.debug("!- created instance in ${it.second} ms")
                        it.first
                    }

        } else {
            Factory35Instance(arguments, constructor).invoke()
        }) as GetCarAPIRentalDetailsUseCase
    }
}
