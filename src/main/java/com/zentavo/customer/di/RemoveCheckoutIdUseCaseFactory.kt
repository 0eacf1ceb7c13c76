/*
 * Instantiates RemoveCheckoutIdUseCase by reflection for Koin. The first public constructor of the
 * class is used. Its parameters are resolved from the scope, and the constructor is then called
 * with them. Under DEBUG logging, each of the two steps is wrapped and timed with
 * measureDurationForResult, and a millisecond figure is logged. Under other levels the steps are
 * called plainly with no log output.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.RemoveCheckoutIdUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor

object RemoveCheckoutIdUseCaseFactory : Function2<Scope, DefinitionParameters, RemoveCheckoutIdUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): RemoveCheckoutIdUseCase {
        val kClass = RemoveCheckoutIdUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) logger.debug(("!- creating class:" + kClass.getFullName()))
        // When there is no public constructor, creation aborts here with an IllegalStateException
        // that names the class.
        val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
                throw (IllegalStateException(("No constructor found for class '" + kClass.getFullName()) + "'"))
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(RemoveCheckoutIdUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $ms ms")
            res
        } else {
            // Resolves each constructor parameter from the scope. The array that results feeds the
            // constructor call below.
            getArguments(constructor, scope)
        }
        val instance: RemoveCheckoutIdUseCase = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(RemoveCheckoutIdUseCaseInstance(args, constructor))
            scope._koin._logger.debug("!- created instance in $ms ms")
            res
        } else {
            createInstance(args, constructor) as RemoveCheckoutIdUseCase
        }
        return instance
    }
}
