/*
 * Creates a GetPaymentMethodsUseCase through reflection when Koin asks for one. The class's first
 * public constructor is found, its parameter values are fetched from the scope, and the
 * constructor is invoked with them. The logger level is read before each step. At DEBUG, each step
 * goes through a small wrapper object passed to measureDurationForResult, and its elapsed
 * milliseconds are logged. At other levels, the steps run directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetPaymentMethodsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor

object GetPaymentMethodsUseCaseFactory : Function2<Scope, DefinitionParameters, GetPaymentMethodsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPaymentMethodsUseCase {
        val kClass = GetPaymentMethodsUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) logger.debug(("!- creating class:" + kClass.getFullName()))
        // If reflection reports no public constructor, an IllegalStateException naming the class
        // is thrown and nothing is resolved.
        val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
                throw (IllegalStateException(("No constructor found for class '" + kClass.getFullName()) + "'"))
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(GetPaymentMethodsUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $ms ms")
            res
        } else {
            getArguments(constructor, scope)
        }
        // When the logger is at DEBUG, the wrapper performs the same cast as the direct branch, so
        // both branches return the same type.
        val instance: GetPaymentMethodsUseCase = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(GetPaymentMethodsUseCaseInstance(args, constructor))
            scope._koin._logger.debug("!- created instance in $ms ms")
            res
        } else {
            createInstance(args, constructor) as GetPaymentMethodsUseCase
        }
        return instance
    }
}
