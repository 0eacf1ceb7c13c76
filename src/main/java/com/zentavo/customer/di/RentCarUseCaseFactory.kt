/*
 * Constructs a RentCarUseCase for Koin using reflection. It takes a constructor, resolves each
 * parameter from the scope, then creates the instance from those arguments. At DEBUG log level
 * both steps go through the RentCarUseCaseArguments and RentCarUseCaseCreation wrappers so their
 * durations can be measured and logged. At other levels the calls are made directly, without
 * timing.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.RentCarUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object RentCarUseCaseFactory : (Scope, DefinitionParameters) -> RentCarUseCase {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): RentCarUseCase {
        val clazz = RentCarUseCase::class
        
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // Takes the first public constructor reflection lists, and throws IllegalStateException
        // when the class exposes none.
        val constructor = clazz.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, fullDuration) = measureDurationForResult(RentCarUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in ${fullDuration} ms")
            value
        } else getArguments(constructor, scope)
    
        // Reuses the arguments resolved above, which must arrive in the constructor's parameter
        // order.
        val result = if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, fullDuration) = measureDurationForResult(RentCarUseCaseCreation(args, constructor))
            scope._koin._logger.debug("!- created instance in $fullDuration ms")
            instance
        }
        else createInstance(args, constructor)
    
        return result as RentCarUseCase
    }
}
