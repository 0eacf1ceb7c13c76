/*
 * Creates a GetUnseenConfirmedExtendedRentalsUseCase through reflection for Koin: the constructor
 * is looked up, its parameters are fetched from the scope, and the constructor is invoked with
 * them. Arguments must be resolved before creation because createInstance consumes that array. The
 * DEBUG checks only add timing and log lines, so the object built is the same at any level.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetUnseenConfirmedExtendedRentalsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

fun CreateGetUnseenConfirmedExtendedRentalsUseCase(scope: Scope, parameters: DefinitionParameters): GetUnseenConfirmedExtendedRentalsUseCase {
    val clazz = GetUnseenConfirmedExtendedRentalsUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull()
        ?: error("No constructor found for class '${clazz.getFullName()}'")
    var args: Array<Any>
    if (scope._koin._logger.level == Level.DEBUG) {
        // measureDurationForResult returns the block's result paired with its duration;
        // destructuring the pair here lets the resolved arguments still reach args.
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
    return result as GetUnseenConfirmedExtendedRentalsUseCase

}
