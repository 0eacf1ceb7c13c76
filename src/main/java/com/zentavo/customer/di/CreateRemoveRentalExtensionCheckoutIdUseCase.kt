/*
 * Produces a RemoveRentalExtensionCheckoutIdUseCase for Koin by reading its constructor through
 * reflection, asking the scope for a value of each parameter type, and calling the constructor
 * with the resulting array. Argument resolution and instance creation each take one of two
 * branches on the logger level: DEBUG wraps them in timing and writes a debug line, and any other
 * level calls them plainly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.RemoveRentalExtensionCheckoutIdUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

fun CreateRemoveRentalExtensionCheckoutIdUseCase(scope: Scope, parameters: DefinitionParameters): RemoveRentalExtensionCheckoutIdUseCase {
    val clazz = RemoveRentalExtensionCheckoutIdUseCase::class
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
        // createInstance returns the new object, which is held as Any and only cast to the use
        // case type on return.
        val (instance, duration) = measureDurationForResult { createInstance(args, constructor) }
        result = instance as Any
        scope._koin._logger.debug("!- created instance in $duration ms")
    } else {
        result = createInstance(args, constructor) as Any
    }
    return result as RemoveRentalExtensionCheckoutIdUseCase

}
