/*
 * Builds a CreateExtensionRequestUseCase by reflection for a Koin definition. It takes the class's
 * first public constructor, resolves each of that constructor's parameters from the given scope,
 * then calls the constructor with those arguments. At DEBUG log level, both steps run through the
 * Arguments and Instance wrappers so measureDurationForResult can log how many milliseconds each
 * took. At any other level, the same library calls run directly with no timing or logging.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.CreateExtensionRequestUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor

object CreateExtensionRequestUseCaseFactory : Function2<Scope, DefinitionParameters, CreateExtensionRequestUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CreateExtensionRequestUseCase {
        val kClass = CreateExtensionRequestUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) logger.debug(("!- creating class:" + kClass.getFullName()))
        // Only public constructors are returned here. A class with none fails with
        // IllegalStateException before any dependency is looked up.
        val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
                throw (IllegalStateException(("No constructor found for class '" + kClass.getFullName()) + "'"))
        // Arguments must be resolved first because the instance step passes them to the
        // constructor in parameter order.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(CreateExtensionRequestUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $ms ms")
            res
        } else {
            getArguments(constructor, scope)
        }
        val instance: CreateExtensionRequestUseCase = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(CreateExtensionRequestUseCaseInstance(args, constructor))
            scope._koin._logger.debug("!- created instance in $ms ms")
            res
        } else {
            createInstance(args, constructor) as CreateExtensionRequestUseCase
        }
        return instance
    }
}
