/*
 * Builds an EditExtensionRequestUseCase by reflection. invoke picks a public constructor, resolves
 * its arguments from the Koin scope through ConstructorArgumentsLambda, then passes them to
 * InstanceCreationLambda. The arguments must be resolved first because creation consumes that
 * array. Only at DEBUG log level are both steps timed and their durations logged.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.EditExtensionRequestUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Factory for [EditExtensionRequestUseCase]
 */
object EditExtensionRequestUseCaseFactory
    : (Scope, DefinitionParameters) -> EditExtensionRequestUseCase
{
    override fun invoke(factory: Scope, it: DefinitionParameters): EditExtensionRequestUseCase {

        val clazz = EditExtensionRequestUseCase::class
        if (factory._koin._logger.level == Level.DEBUG)
            factory._koin._logger.debug("!- creating class:" + clazz.getFullName())
        // Java leaves the order of getConstructors unspecified, so when there are several public
        // constructors the pick is not fixed; when there are none, error throws
        // IllegalStateException.
        val constructor =
            clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (factory._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { ConstructorArgumentsLambda(factory, constructor)() }
                .let { (args, duration) ->
                    factory._koin._logger.debug("!- got arguments in $duration ms")
                    args
                }
        } else ConstructorArgumentsLambda(factory, constructor)()
        val instance = if (factory._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { InstanceCreationLambda(args, constructor)() }
                .let { (instance, duration) ->
                    factory._koin._logger.debug("!- created instance in $duration ms")
                    instance
                }
        } else InstanceCreationLambda(args, constructor)()
        // The cast holds because the constructor belongs to this same class.
        return instance as EditExtensionRequestUseCase
    }
}
