/*
 * Creates a CreateRentalUseCase for a Koin scope through reflection: it finds the class's first
 * public constructor, resolves each of that constructor's arguments from the scope, and invokes
 * the constructor with them. When the Koin logger is at DEBUG level, each step is also logged and
 * timed.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.rentToOwn.usecase.CreateRentalUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object CreateRentalUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Any> {
    override fun invoke(scope: Scope, it: DefinitionParameters): Any {
        val kclass = CreateRentalUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kclass.getFullName())
        }
        // Only public constructors are listed here; if there are none, error throws
        // IllegalStateException before any argument is resolved.
        val constructor =
            kclass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kclass.getFullName() + "'")
        val arguments: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { getArguments(constructor, scope) }.let { (arguments, duration) ->
                scope._koin._logger.debug("!- got arguments in " + duration + " ms")
                arguments
            }
        } else {
            getArguments(constructor, scope)
        }
        val instance:Any = if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { createInstance(arguments, constructor) }.let { (instance, duration) ->
                scope._koin._logger.debug("!- created instance in " + duration + " ms")
                instance
            }
        } else {
            createInstance(arguments, constructor)
        }
        // The return type stays Any to satisfy Function2; this cast throws ClassCastException if
        // the built object is not this use case.
        return instance as CreateRentalUseCase
    }
}
