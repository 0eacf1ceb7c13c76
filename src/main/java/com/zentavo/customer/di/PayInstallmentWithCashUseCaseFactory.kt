/*
 * Produces a PayInstallmentWithCashUseCase for Koin through reflection. It finds a constructor,
 * resolves its parameters from the scope into an array, and invokes the constructor with that
 * array. When the logger is at DEBUG, both steps are wrapped in the Arguments and Creation
 * function objects and timed with measureDurationForResult, and each duration is logged. Otherwise
 * the same library calls run directly. Resolution has to come first, since construction consumes
 * its result.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.PayInstallmentWithCashUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object PayInstallmentWithCashUseCaseFactory : (Scope, DefinitionParameters) -> PayInstallmentWithCashUseCase {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): PayInstallmentWithCashUseCase {
        val clazz = PayInstallmentWithCashUseCase::class
        
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        val constructor = clazz.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    
        // Any parameter the scope cannot supply makes getArguments fail here, so no instance is
        // created.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, fullDuration) = measureDurationForResult(PayInstallmentWithCashUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in ${fullDuration} ms")
            value
        } else getArguments(constructor, scope)
    
        val result = if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, fullDuration) = measureDurationForResult(PayInstallmentWithCashUseCaseCreation(args, constructor))
            scope._koin._logger.debug("!- created instance in $fullDuration ms")
            instance
        }
        else createInstance(args, constructor)
    
        return result as PayInstallmentWithCashUseCase
    }
}
