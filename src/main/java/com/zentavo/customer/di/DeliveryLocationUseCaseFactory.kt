/*
 * Creates a GetDeliveryLocationUseCase for Koin by reflection in two dependent steps:
 * Factory35Arguments resolves a value from the scope for each parameter of the class's first
 * public constructor, and Factory35Instance passes that array to the constructor. The steps must
 * keep this order, since the instance step consumes the argument array. At DEBUG log level, the
 * class name and the duration of each step are written to the Koin logger.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetDeliveryLocationUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Builder Factory for GetDeliveryLocationUseCase class
 *
 */
object DeliveryLocationUseCaseFactory : Function2<Scope, DefinitionParameters, GetDeliveryLocationUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetDeliveryLocationUseCase {
        //  finding right constructor
        val kClazz = GetDeliveryLocationUseCase::class
        // The level check keeps the string concatenation and the debug call from running at any
        // other level.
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
        return (if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { Factory35Instance(arguments, constructor).invoke() }
                    .let {
                        scope._koin._logger.debug("!- created instance in ${it.second} ms")
                        it.first
                    }

        } else {
            Factory35Instance(arguments, constructor).invoke()
        }) as GetDeliveryLocationUseCase
    }
}
