/*
 * Constructs a SetSeenConfirmedExtendedRentalsUseCase for a Koin scope without an explicit
 * constructor call: reflection supplies the constructor, the scope resolves its dependencies, and
 * the constructor is invoked with them. Logging and timing happen only when the Koin logger is set
 * to DEBUG, and they do not change the returned instance.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.SetSeenConfirmedExtendedRentalsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

fun CreateSetSeenConfirmedExtendedRentalsUseCase(scope: Scope, parameters: DefinitionParameters): SetSeenConfirmedExtendedRentalsUseCase {
    val clazz = SetSeenConfirmedExtendedRentalsUseCase::class
    // The level is checked first, so the full class name is only computed for the message when it
    // will actually be logged.
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull()
        ?: error("No constructor found for class '${clazz.getFullName()}'")
    var args: Array<Any>
    if (scope._koin._logger.level == Level.DEBUG) {
        val (arguments, duration) = measureDurationForResult { getArguments(constructor, scope) }
        args = arguments
        scope._koin._logger.debug("!- got arguments in $duration ms")
    } else {
        args = getArguments(constructor, scope)
    }
    val result: Any
    if (scope._koin._logger.level == Level.DEBUG) {
        val (instance, duration) = measureDurationForResult { createInstance(args, constructor) }
        result = instance as Any
        scope._koin._logger.debug("!- created instance in $duration ms")
    } else {
        result = createInstance(args, constructor) as Any
    }
    return result as SetSeenConfirmedExtendedRentalsUseCase

}
